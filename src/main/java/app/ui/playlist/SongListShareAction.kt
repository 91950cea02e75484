/*
 * Starts sharing the current song list. It shows the activity's dialog, asks shareNow for share
 * info on the song list id, and passes the result to SongListShareHandler.
 */
package app.ui.playlist

import app.dispatch3.ConstantTagObserver
import com.dratabex.popmusic.ui.list.PlayListDetailActivity

class SongListShareAction(private val activity: PlayListDetailActivity) :
    Function0<Unit> {
    override fun invoke() {
        PlayListDetailActivity.defaultValue
        // The dialog stays up until SongListShareHandler calls dismissDialog, which it does on
        // every response.
        activity.showDialog(false)
        activity.netViewModel.shareNow(
            activity.songList?.songlistId,
            41
        ).observe(activity, ConstantTagObserver(SongListShareHandler(activity), 12))
    }
}
