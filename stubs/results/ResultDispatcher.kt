// Stand-in for an activity-result callback pair (not served) that
// app.discover.callbacks.ActionListener forwards to two listeners.
package results

interface ResultDispatcher {
    fun interface Callback {
        fun onResult(event: ResultEvent)
    }
}

class ResultEvent(@JvmField val resultCode: Int)
