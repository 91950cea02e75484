// Stand-ins for datatransport's Uploader and WorkInitializer under the obfuscated names
// app.dispatch.CallbackDispatcher's library lambdas use.
package x5

class j_2(@JvmField val i: y5.c_2)

class l(@JvmField val b: y5.d, @JvmField val c: WorkScheduler) {
    interface WorkScheduler {
        fun b(context: q5.s_2, attempt: Int)
    }
}
