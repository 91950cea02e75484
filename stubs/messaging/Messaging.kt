// Stand-in for FCM's service binding (not served), as the broadcast lambda in
// app.discover.callbacks.ActionListener calls it: the intent goes to its service, and the
// continuation runs on the caller's thread.
package messaging

import android.content.Context
import android.content.Intent
import java.util.concurrent.Executor
import tasks.DoneTask
import tasks.PendingTask

object IntentDispatcher {
    /** Starts the service the intent names; the task holds the started component (or null). */
    @JvmStatic
    fun dispatch(context: Context, intent: Intent): PendingTask = DoneTask(context.startService(intent))
}

class CallbackRunner(private val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
