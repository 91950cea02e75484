/*
 * Handles an add-to-playlist result. A non-1 code hides the progress dialog and shows the server
 * message; code 1 resubmits or finishes.
 */
package app.clicks

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.play.PlaylistAddActivity
import app.util.showToast

class PlaylistAddResultCallbackB(val activity: PlaylistAddActivity) : Function1<Resource<Long>, Unit> {
    override fun invoke(resource: Resource<Long>) {
        if (resource.code == 1) {
            // Example: three selected ids lead to submitAddToPlaylist running again with the
            // dialog still showing. A single id ends with a success toast and finish().
            if (activity.selectedPlaylistIds.size > 1) {
                activity.submitAddToPlaylist()
            } else {
                activity.dismissDialog()
                showToast(activity.getString(R.string.toast_playlist_add_success))
                activity.finish()
            }
        } else {
            activity.dismissDialog()
            showToast(resource.msg)
        }
    }
}
