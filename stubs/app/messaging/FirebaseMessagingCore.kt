// Stand-in for FCM's FirebaseMessaging as its own topic-sync lambda in
// app.dispatch3.CallbackDispatcher reads it, under the shrunk field names: m (a static flag), g (the
// auto-init setting, read under its lock) and a (the FirebaseApp, whose f() tells whether data
// collection is on by default).
package app.messaging

class FirebaseMessagingCore(@JvmField val a: App) {
    class AutoInit {
        var c: Boolean? = null

        /** Reads the stored setting once; here it is whatever c was set to. */
        fun a() {}
    }

    class App(private val dataCollectionDefault: Boolean) {
        fun f() = dataCollectionDefault
    }

    @JvmField
    val g = AutoInit()

    companion object {
        @JvmField
        var m = false
    }
}
