/*
 * Applies a list response to UserLikeRadioFragment. Code 1 with a non-null list fills the adapter,
 * sets needsRefresh and updates the count; every other outcome shows the error status and hides
 * the toolbar.
 */
package app.ui.listeners

import android.view.View
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.user.UserLikeRadioFragment

class LikeRadioListLoadHandler constructor(
    private val fragment: UserLikeRadioFragment
) : Function1<Resource<*>, Unit> {

    override operator fun invoke(response: Resource<*>) {
        if (response.code == 1) {
            // A success code with a null list is handled the same as a failed request.
            if ((response.data as ListData<*>).list != null) {
                fragment.needsRefresh = true
                fragment.adapter.setNewData((response.data as ListData<Any>).list!!)
                fragment.updateCount()
            } else {
                fragment.binding.statusView.showError()
                fragment.binding.toolbarLayout.visibility = View.GONE
            }
        } else {
            fragment.binding.statusView.showError()
            fragment.binding.toolbarLayout.visibility = View.GONE
        }
    }
}
