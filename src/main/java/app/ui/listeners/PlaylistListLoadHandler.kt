/*
 * Fills UserPlaylistFragment's list from a response. It stops the refresh spinner first. On code 1
 * it replaces the adapter data, writes the count text and shows either the empty or the content
 * status; other codes show the error status.
 */
package app.ui.listeners

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.user.UserPlaylistFragment

class PlaylistListLoadHandler constructor(
    private val fragment: UserPlaylistFragment
) : Function1<Resource<*>, Unit> {

    override operator fun invoke(response: Resource<*>) {
        // The spinner is stopped before the code is checked, so it stops on failure too.
        fragment.binding.refreshLayout.isRefreshing = false
        if (response.code == 1) {
            fragment.adapter.setNewData((response.data as ListData<Any>).list)
            // For example, three playlists give the text "3" followed by the playlist_num string.
            fragment.binding.tvPlaylistSize.text = "${fragment.adapter.data.size}"
                .plus(fragment.getString(R.string.playlist_num))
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
