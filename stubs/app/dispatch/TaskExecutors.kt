// Stand-in for GMS Tasks' TaskExecutors as app.dispatch3.CallbackDispatcher names it.
package app.dispatch

import java.util.concurrent.Executor

object TaskExecutors {
    @JvmField
    val EXECUTOR = Executor { it.run() }
}
