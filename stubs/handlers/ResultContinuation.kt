// Stand-in for the FCM continuation (not served) chained by app.discover.callbacks.ActionListener:
// it passes the finished task's result on.
package handlers

import tasks.PendingTask
import tasks.TaskContinuation

class ResultContinuation(private val kind: Int) : TaskContinuation {
    override fun then(task: PendingTask): Any? = task.getResult()
}
