/*
 * Applies a reloaded playlist detail to the edit screen. It always dismisses the dialog first.
 * Code 1 stores the info, stamps the id on it and rebinds the views; other codes toast the server
 * message.
 */
package app.ui.listeners

import app.util.showToast
import com.dratabex.popmusic.logic.bean.PlaylistInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.user.UserPlaylistEditActivity

class PlaylistEditResultHandler constructor(
    private val activity: UserPlaylistEditActivity
) : Function1<Resource<*>, Unit> {

    override operator fun invoke(response: Resource<*>) {
        activity.dismissDialog()
        if (response.code == 1) {
            activity.playlistInfo = response.data as PlaylistInfo?
            activity.playlistInfo?.songlistId = activity.songlistId ?: 0
            activity.bindPlaylistInfo()
        } else {
            showToast(response.msg)
        }
    }
}
