/*
 * Reacts to a finished drag reorder and ignores start and move events. It refills activity.items
 * in the adapter's current order and sends their sortIds, joined by commas, with the target's type
 * to updateDataSort. The response is discarded, and nothing happens while items is null.
 */
package batch

import app.api.ApiFactory
import com.dratabex.popmusic.ui.batch.BaseBatchActivity
import listener.SortCallback
import com.google.common.base.Joiner

class BatchSortListener(private val activity: BaseBatchActivity<BatchItem>) : SortCallback {
    override fun onSortStarted() {

    }

    override fun onSortMoved(position: Int) {}

    override fun onSortChanged(orderId: Int) {
        activity.items?.let {
            it.clear()
            activity.adapter.data.forEach { bs ->
                it.add(bs)
            }

            val ids = mutableListOf<Int>()
            activity.items?.let { list ->
                for (s in list) {
                    ids.add(s.sortId)
                }
            }

            val r = activity.netViewModel.enqueue(
                ApiFactory.getApiService().updateDataSort(
                    Joiner.on(",").join(ids),
                    activity.target?.type
                )
            )
            r.observe(activity) { IgnoreResultAction(it) }
        }
    }
}
