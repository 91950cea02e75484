/*
 * Copies playback duration and position into the seek bar on each onProgress callback, reading
 * both from the current player. Every other PlaybackListener event is ignored. Updates are skipped
 * while isTracking, the flag PlayerSeekBarListener sets during a drag, is on.
 */
package app.player.seekbar

import app.player.PlayMode
import app.player.PlaybackListener
import com.lanrovex.music.page.view.PlayerSeekBar
import playback.PlayerRegistry

/**
 * 将播放进度同步到进度条的播放监听
 */
class PlayerSeekBarProgressListener(
    val seekBar: PlayerSeekBar
) : PlaybackListener {
    override fun onProgress() {
        if (!seekBar.isTracking) {
            val playerGroup = PlayerRegistry.getCurrentPlayer()!!
            // max is set before progress so that SeekBar does not clamp the new position to an
            // older, shorter duration; toInt truncates values outside Int range.
            seekBar.max = playerGroup.getDuration().toInt()
            // Looks up the current player a second time; both lookups throw via !! if none is
            // current.
            seekBar.progress = PlayerRegistry.getCurrentPlayer()!!.getPosition().toInt()
        }
    }

    override fun onAttached() {

    }

    override fun onError() {

    }

    override fun onItemChanged() {

    }

    override fun onLoading() {

    }

    override fun onDestroy() {

    }

    override fun onPlayModeChanged(mode: PlayMode?) {

    }

    override fun onCompletion() {

    }

    override fun onStop() {

    }

    override fun onStart() {

    }

    override fun onPause() {

    }
}
