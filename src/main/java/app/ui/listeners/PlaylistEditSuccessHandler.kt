/*
 * Handles the thumbnail upload result. It dismisses the dialog first. On code 1 it toasts success
 * and refetches the playlist detail, which PlaylistEditResultHandler then applies; otherwise it
 * toasts the server message.
 */
package app.ui.listeners

import app.util.showToast
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.user.UserPlaylistEditActivity

class PlaylistEditSuccessHandler constructor(
    private val activity: UserPlaylistEditActivity
) : Function1<Resource<*>, Unit> {

    override operator fun invoke(response: Resource<*>) {
        activity.dismissDialog()
        if (response.code == 1) {
            showToast(activity.getString(R.string.toast_user_playlist_edit_success))
            activity.apply {
                // The dialog is shown again because PlaylistEditResultHandler dismisses it once
                // the detail arrives.
                showDialog(false)
                netViewModel.getUserSongListDetail(songlistId)
                    .observe(this, PlaylistEditResultHandler(this))
            }
        } else {
            showToast(response.msg)
        }
    }
}
