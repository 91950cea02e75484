/*
 * Callback that forwards to the detail activity's openPlaylistAdd.
 */
package app.ui.playlist

import com.dratabex.popmusic.ui.list.PlayListDetailActivity

class PlayListDetailExitHandler(private val activity: PlayListDetailActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.openPlaylistAdd()
    }
}
