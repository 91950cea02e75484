// Stand-ins for Firebase's Deferred handler and Provider under the obfuscated names
// app.dispatch.CallbackDispatcher's library lambda uses.
package yb

class a_2 {
    interface a_3 {
        fun a(provider: b_2)
    }
}

interface b_2 {
    fun get(): Any?
}
