// Stand-ins for Firebase's AnalyticsConnector and its listener handle under the obfuscated names
// app.dispatch.CallbackDispatcher's library lambda uses.
package za

interface a_2 {
    fun a(origin: String, listener: cb.b_2): b_2?
}

/**
 * Declares no members, whereas Firebase's analytics connector handle can unregister its listener.
 */
interface b_2
