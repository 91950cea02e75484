// Stand-ins for ExoPlayer util types under the obfuscated names app.dispatch.CallbackDispatcher's
// library lambdas use: ListenerSet events, a consumer, a flag set and Util.constrainValue.
package d8

class o_2 {
    interface a_2 {
        fun invoke(listener: Any?)
    }

    interface b_2 {
        fun g(listener: Any?, flags: j_2)
    }
}

interface g_2 {
    fun accept(listener: Any?)
}

/** A set of event flags. */
class j_2(val flags: Set<Int>)

object f0_2 {
    @JvmStatic
    fun j(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))
}
