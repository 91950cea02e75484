// Stand-in for FCM's TopicsSubscriber as app.dispatch3.CallbackDispatcher names it: the pending
// topic operations, whether a sync runs, and scheduling one.
package app.messaging

import java.util.ArrayDeque

class TopicSyncer {
    class Store {
        val operations = ArrayDeque<String>()

        fun peekNextOperation(): String? = operations.peek()
    }

    val store = Store()
    var syncRunning = false
    var scheduledDelay: Long? = null

    fun scheduleSync(delaySeconds: Long) {
        syncRunning = true
        scheduledDelay = delaySeconds
    }
}
