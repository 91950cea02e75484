// Stand-in for Crashlytics' breadcrumb handler under the obfuscated name
// app.dispatch.CallbackDispatcher's library lambda uses.
package fb

interface a_2
