/*
 * Takes the name entered for a new playlist and shows a progress dialog. It then sends the create
 * request, whose result goes to PlaylistCreateCallback, which hides that dialog again.
 */
package app.clicks

import com.dratabex.popmusic.ui.play.PlaylistAddActivity
import app.dispatch3.ConstantTagObserver

class PlaylistNameInputCallback(val activity: PlaylistAddActivity) : Function1<String, Unit> {
    override fun invoke(name: String) {
        activity.showDialog(false)
        activity.netViewModel.createPlaylist(null, name, null).observe(
            activity, ConstantTagObserver(
                PlaylistCreateCallback(activity),
                25
            )
        )
    }
}
