// Stand-in for the GMS Tasks shapes that the FCM broadcast lambda in
// app.discover.callbacks.ActionListener uses: a task with a result, chained by a continuation.
package tasks

import java.util.concurrent.Executor

interface PendingTask {
    fun getResult(): Any?

    /** Runs the continuation on the executor once this task is done; its value is the new result. */
    fun continueWith(executor: Executor, continuation: TaskContinuation): PendingTask
}

fun interface TaskContinuation {
    fun then(task: PendingTask): Any?
}

/** A task that is done from the start. */
class DoneTask(private val result: Any?) : PendingTask {
    override fun getResult(): Any? = result

    override fun continueWith(executor: Executor, continuation: TaskContinuation): PendingTask {
        var next: Any? = null
        // Unlike GMS Tasks, an executor that runs later leaves the new result null.
        executor.execute { next = continuation.then(this) }
        return DoneTask(next)
    }
}
