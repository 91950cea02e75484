// Stand-ins for datatransport's event store and client-health metrics store under the obfuscated
// names app.dispatch.CallbackDispatcher's library lambdas use.
package y5

class d {
    val contexts = ArrayList<q5.s_2>()

    /** Cleans up the store; returns how many contexts were dropped. */
    fun A(): Any? {
        val count = contexts.size
        // Drops all; datatransport's cleanUp drops only expired events.
        contexts.clear()
        return count
    }

    fun H(): Iterable<q5.s_2> = contexts
}

class c_2 {
    var metrics = 0

    fun b() {
        metrics = 0
    }

    fun c(): Any? = metrics
}
