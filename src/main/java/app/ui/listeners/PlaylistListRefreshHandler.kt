/*
 * Handles a refreshed playlist response for UserPlaylistFragment. It always clears the refreshing
 * state. On code 1 it swaps in the new list, updates the size label and chooses the empty or
 * content status; other codes show the error status.
 */
package app.ui.listeners

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.user.UserPlaylistFragment

class PlaylistListRefreshHandler constructor(
    private val fragment: UserPlaylistFragment
) : Function1<Resource<*>, Unit> {

    override operator fun invoke(response: Resource<*>) {
        fragment.binding.refreshLayout.isRefreshing = false
        if (response.code == 1) {
            fragment.adapter.setNewData((response.data as ListData<Any>).list)
            fragment.binding.tvPlaylistSize.text = "${fragment.adapter.data.size}"
                .plus(fragment.getString(R.string.playlist_num))
            // The count is written before this check, so an empty list shows "0" plus the
            // playlist_num string next to the empty status.
            if (fragment.adapter.data.isEmpty()) {
                fragment.binding.statusView.showEmpty()
            } else {
                fragment.binding.statusView.showContent()
            }
        } else {
            fragment.binding.statusView.showError()
        }
    }
}
