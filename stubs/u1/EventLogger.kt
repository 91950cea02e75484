// Stand-in for Crashlytics' analytics event logger under the obfuscated name
// app.dispatch.CallbackDispatcher's library lambda uses.
package u1

class a_2(val connector: za.a_2)
