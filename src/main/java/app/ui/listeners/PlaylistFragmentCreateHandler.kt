/*
 * Handles a create-playlist response for UserPlaylistFragment. It always dismisses the dialog. On
 * code 1 it also dismisses pagingAdapter, toasts success and reloads through loadData; otherwise
 * it toasts the server message.
 */
package app.ui.listeners

import app.util.showToast
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.user.UserPlaylistFragment

class PlaylistFragmentCreateHandler constructor(
    private val fragment: UserPlaylistFragment
) : Function1<Resource<*>, Unit> {

    override operator fun invoke(response: Resource<*>) {
        fragment.dismissDialog()
        if (response.code == 1) {
            fragment.pagingAdapter?.dismiss()
            val message = fragment.getString(R.string.toast_playlist_create_success)
            showToast(message)
            fragment.loadData()
        } else {
            showToast(response.msg)
        }
    }
}
