/*
 * Handles one add-to-playlist result. Code 1 either submits again or finishes the screen; any
 * other code hides the progress dialog and toasts the server message.
 */
package app.clicks

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.play.PlaylistAddActivity
import app.util.showToast

class PlaylistAddResultCallback(val activity: PlaylistAddActivity) : Function1<Resource<Long>, Unit> {
    override fun invoke(resource: Resource<Long>) {
        if (resource.code == 1) {
            // For example, with two selected ids the add is submitted again and the activity stays
            // open. With one or no ids it toasts success and finishes.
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
