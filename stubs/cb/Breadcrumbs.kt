// Stand-ins for Crashlytics' analytics-deferred proxy and its listener under the obfuscated names
// app.dispatch.CallbackDispatcher's library lambda uses: handlers queued before the analytics
// connector is there, and the receiver and logger that take over.
package cb

class a_2 {
    @JvmField
    var a: Any? = null
    @JvmField
    var b: Any? = null
    @JvmField
    var c: Any? = ArrayList<Any?>()
}

class b_2 {
    @JvmField
    var a: Any? = null
    @JvmField
    var b: Any? = null
}
