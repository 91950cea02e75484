/*
 * Starts sharing the current album. It shows the activity's dialog, asks shareNow for share info
 * on the album id, and passes the result to AlbumShareHandler.
 */
package app.ui.playlist

import app.dispatch3.ConstantTagObserver
import com.dratabex.popmusic.ui.list.PlayListDetailActivity

class AlbumShareAction(private val activity: PlayListDetailActivity) : Function0<Unit> {
    override fun invoke() {
        PlayListDetailActivity.defaultValue
        // The dialog stays up until AlbumShareHandler calls dismissDialog, which it does on both
        // success and failure.
        activity.showDialog(false)
        activity.netViewModel.shareNow(
            activity.album?.albumId,
            3
        ).observe(activity, ConstantTagObserver(AlbumShareHandler(activity), 11))
    }
}
