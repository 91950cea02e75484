/*
 * On each progress event, writes the current player's duration or elapsed time as formatted text
 * into a PlayerTimeTextView. Every other event is ignored.
 */
package app.listener

import app.player.PlayMode
import app.player.PlaybackListener
import app.util2.TimeUtils
import com.dratabex.popmusic.ui.custom.PlayerTimeTextView
import playback.PlayerRegistry

class PlayerTimeTextListener(
    val view: PlayerTimeTextView
) : PlaybackListener {

    override fun onProgress() {
        if (view.showDuration) {
            view.text = TimeUtils.formatMillis(PlayerRegistry.getCurrentPlayer()!!.getDuration())
        }
        // When both flags are set, the elapsed time is written last and wins. The !! requires a
        // current player whenever a progress event arrives.
        if (view.showElapsed) {
            view.text = TimeUtils.formatMillis(PlayerRegistry.getCurrentPlayer()!!.getPosition())
        }
    }

    // Other PlaybackListener events: no-op — the view only needs progress updates.
    override fun onLoading() {}
    override fun onDestroy() {}
    override fun onStop() {}
    override fun onCompletion() {}
    override fun onPlayModeChanged(playMode: PlayMode?) {}
    override fun onError() {}
    override fun onItemChanged() {}
    override fun onAttached() {}
    override fun onPause() {}
    override fun onStart() {}
}
