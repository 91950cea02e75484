/*
 * Maps each playback event onto one of the view's two icons. playResId is used while playing.
 * pauseResId is used for loading, stop, completion, error and pause. onAttached reads the current
 * player's state to set the starting icon.
 */
package app.listener

import app.player.PlayMode
import app.player.PlayState
import app.player.PlaybackListener
import com.dratabex.popmusic.ui.custom.PlayerPlayView
import playback.PlayerRegistry

/**
 * Keeps the icon of a [PlayerPlayView] in step with the current player's state.
 */
class PlayerPlayViewListener(val view: PlayerPlayView) : PlaybackListener {
    override fun onLoading() {
        view.setImageResource(view.pauseResId)
    }

    override fun onDestroy() {}

    override fun onStop() {
        view.setImageResource(view.pauseResId)
    }

    override fun onCompletion() {
        view.setImageResource(view.pauseResId)
    }

    override fun onError() {
        view.setImageResource(view.pauseResId)
    }

    // Other PlaybackListener events: no-op.
    override fun onProgress() {}
    override fun onPlayModeChanged(playMode: PlayMode?) {}
    override fun onItemChanged() {}
    override fun onAttached() {
        // Sync icon to actual player state
        val player = PlayerRegistry.getCurrentPlayer()
        // A null player, or any state not listed, leaves the icon as it was.
        when (player?.playState) {
            PlayState.STARTED -> view.setImageResource(view.playResId)
            PlayState.PAUSED -> view.setImageResource(view.pauseResId)
            PlayState.IDLE -> view.setImageResource(view.pauseResId)
            PlayState.PREPARING -> view.setImageResource(view.pauseResId)
            else -> {}
        }
    }
    override fun onPause() { view.setImageResource(view.pauseResId) }
    override fun onStart() { view.setImageResource(view.playResId) }
}
