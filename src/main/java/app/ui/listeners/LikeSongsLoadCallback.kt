/*
 * Fills the liked-songs list from a load response: with code 1 and a non-null list it marks the
 * fragment for refresh, fills the adapter and updates the count.
 */
package app.ui.listeners

import android.view.View
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.user.UserLikeSongFragment

class LikeSongsLoadCallback(private val fragment: UserLikeSongFragment) :
    Function1<Resource<*>, Unit> {

    override fun invoke(resource: Resource<*>) {
        if (resource.code == 1) {
            val listData = resource.data!! as ListData<SongInfo>
            if (listData.list != null) {
                fragment.needsRefresh = true
                fragment.adapter.setList(listData.list!!)
                fragment.updateCount()
            } else {
                // A null list is handled the same way as a failed load.
                fragment.binding.statusView.showEmpty()
                fragment.binding.toolbar.rootLayout.visibility = View.GONE
            }
        } else {
            // Any code other than 1 shows the empty state and hides the toolbar.
            fragment.binding.statusView.showEmpty()
            fragment.binding.toolbar.rootLayout.visibility = View.GONE
        }
    }
}
