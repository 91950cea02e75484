/*
 * Handles a create-playlist response for UserFragment. It always dismisses the dialog. On code 1
 * it also dismisses createPlaylistDialog if there is one, toasts success and reloads the created
 * playlists; otherwise it toasts the server message.
 */
package app.ui.listeners

import app.util.showToast
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.user.UserFragment

class UserCreatePlaylistHandler constructor(
    private val fragment: UserFragment
) : Function1<Resource<*>, Unit> {

    override operator fun invoke(response: Resource<*>) {
        fragment.dismissDialog()
        if (response.code == 1) {
            fragment.createPlaylistDialog?.dismiss()
            val message = fragment.getString(R.string.toast_playlist_create_success)
            showToast(message)
            fragment.loadCreatedPlaylists()
        } else {
            showToast(response.msg)
        }
    }
}
