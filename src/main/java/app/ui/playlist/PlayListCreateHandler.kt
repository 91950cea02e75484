/*
 * Handles the create-playlist response and refreshes the fragment on success.
 */
package app.ui.playlist

import app.util.showToast
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.list.PlayListFragment

class PlayListCreateHandler(private val fragment: PlayListFragment) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        var resource = p1 as Resource<Any>
        // dismissDialog runs for every response. The fragment's dialog is closed only on code 1,
        // so after a failure it stays open with the server message shown.
        fragment.dismissDialog()
        if (resource.code == 1) {
            fragment.dialog?.dismiss()
            showToast(fragment.getString(R.string.toast_playlist_create_success))
            // Reloading recent playlists makes the newly created one appear in the fragment.
            fragment.loadRecentPlaylists()
        } else {
            showToast(resource.msg)
        }
    }
}
