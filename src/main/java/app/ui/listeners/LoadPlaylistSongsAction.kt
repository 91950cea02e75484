/*
 * A menu action that shows the activity's dialog, calls shareNow with the current playlistId and
 * the fixed argument 42, observes the result with SharePlaylistCallback, and closes the menu
 * popup.
 */
package app.ui.listeners

import app.api.ApiViewModel
import app.listener.PlaylistMenuPopup
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity

class LoadPlaylistSongsAction constructor(
    private val activity: UserPlaylistDetailActivity,
    private val dialog: PlaylistMenuPopup
) : Function0<Unit> {

    override operator fun invoke() {
        activity.showDialog(false)
        activity.netViewModel.shareNow(
            activity.playlistId,
            42
        ).observe(activity, SharePlaylistCallback(activity))
        dialog.dismiss()
    }
}
