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
    /**
     * Prepared, stopped, completed and buffering all show pauseResId; only onStart and a RUNNING
     * sync show playResId.
     */
    override fun onTrackPrepared() {
        view.setImageResource(view.pauseResId)
    }

    override fun onTrackResumed() {}

    override fun onTrackStopped() {
        view.setImageResource(view.pauseResId)
    }

    override fun onTrackCompleted() {
        view.setImageResource(view.pauseResId)
    }

    override fun onBuffering() {
        view.setImageResource(view.pauseResId)
    }

    // Other PlaybackListener events: no-op.
    override fun onProgress() {}
    override fun onError(playMode: PlayMode?) {}
    override fun onRelease() {}
    override fun onStateSync() {
        // Sync icon to actual player state
        val player = PlayerRegistry.getCurrentPlayer()
        // A null player or a state not listed leaves the icon as it is.
        when (player?.playState) {
            PlayState.RUNNING -> view.setImageResource(view.playResId)
            PlayState.PAUSED -> view.setImageResource(view.pauseResId)
            PlayState.STOP -> view.setImageResource(view.pauseResId)
            PlayState.WAITING -> view.setImageResource(view.pauseResId)
            else -> {}
        }
    }
    override fun onPause() { view.setImageResource(view.pauseResId) }
    override fun onStart() { view.setImageResource(view.playResId) }
}
