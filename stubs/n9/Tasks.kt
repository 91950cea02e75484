// Stand-ins for GMS Tasks types under the obfuscated names that app.dispatch.CallbackDispatcher's
// library lambdas (Crashlytics, FCM) use: a finished task, a completion source, a continuation
// and a completion listener.
package n9

/** A finished task: a result, or the exception it failed with. */
class i_2(private val result: Any?, private val exception: Exception?) {
    fun n(): Boolean = exception == null
    fun j(): Any? = result
    fun i(): Exception? = exception
}

/** Completes a task once, with a result or an exception. */
class j_2 {
    var task: i_2? = null
    fun d(result: Any?) {
        if (task == null) task = i_2(result, null)
    }

    fun c(exception: Exception) {
        if (task == null) task = i_2(null, exception)
    }
}

interface a_2 {
    fun v(task: i_2): Any?
}

interface d {
    fun f(task: i_2)
}
