// Stand-in names for the GMS Tasks types that app.dispatch3.CallbackDispatcher implements under
// obfuscated names: a task is the real com.google.android.gms.tasks.Task, and a completion
// listener is the real OnCompleteListener handing the task to onTaskDone.
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

typealias PendingTask = Task<*>

interface TaskCompleteListener : OnCompleteListener<String> {
    fun onTaskDone(task: PendingTask)

    override fun onComplete(task: Task<String>) = onTaskDone(task)
}

interface TaskContinuation {
    fun onLatchTask(task: PendingTask?): Any?
}

interface TaskSuccessListener {
    fun onSuccess(token: Any?)
}
