/*
 * Observes the result of a batch delete and always dismisses the activity's dialog. A code of 1
 * counts as success, and any other code shows the response message. On success, items whose
 * deleteId is selected are dropped from the adapter data and from activity.items, the selection is
 * cleared and the selection UI is redrawn.
 */
package batch

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.batch.BaseBatchActivity
import app.util.showToast

class BatchDeleteCallback(private val activity: BaseBatchActivity<BatchItem>) : Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
        activity.dismissDialog()
        if (resource.code == 1) {
            activity.apply {
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop.
                val i = adapter.data.iterator()
                while (i.hasNext()) {
                    val t = i.next()
                    if (t.deleteId in selectedPositions) {
                        i.remove()

                    }
                }
                adapter.notifyDataSetChanged()

                items?.let {
                    val iterator = it.iterator()
                    while (iterator.hasNext()) {
                        val t = iterator.next()
                        if (t.deleteId in selectedPositions) {
                            iterator.remove()
                        }
                    }
                }

                selectedPositions.clear()
                updateSelectionUi()
            }
            showToast(activity.getString(R.string.toast_delete_success))
        } else {
            showToast(resource.msg)
        }
    }
}
