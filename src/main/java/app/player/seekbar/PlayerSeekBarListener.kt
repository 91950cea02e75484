/*
 * Handles user drags on the player seek bar. onStartTrackingTouch sets the bar's isTracking flag,
 * and onProgressChanged records whether the latest change came from the user. onStopTrackingTouch
 * clears the flag and seeks the current player to the bar's position, but only when that last
 * change was user-driven.
 */
package app.player.seekbar

import android.widget.SeekBar
import com.lanrovex.music.page.view.PlayerSeekBar
import playback.PlayerRegistry

/**
 * 播放组件的播放进度条的事件监听
 */
class PlayerSeekBarListener(
    val seekBar: PlayerSeekBar
) : SeekBar.OnSeekBarChangeListener {

    /**
     * 是否人为拖动导致的播放进度变化
     */
    var fromUser: Boolean = false

    override fun onProgressChanged(bar: SeekBar?, progress: Int, isFromUser: Boolean) {
        fromUser = isFromUser
    }

    override fun onStartTrackingTouch(bar: SeekBar?) {
        seekBar.isTracking = true
    }

    override fun onStopTrackingTouch(bar: SeekBar) {
        // 手动拖拽播放进度
        seekBar.isTracking = false
        // 确保人为改变的进度调整
        if (fromUser) {
            // The !! throws if no player is current. Integer division truncates, so progress 90500
            // seeks the YouTube player to 90 and any other player to 90500.
            val playerGroup = PlayerRegistry.getCurrentPlayer()!!
            // Progress is in ms; the YouTube engine seeks in seconds.
            playerGroup.player?.seekTo(if (playerGroup == PlayerRegistry.youtubePlayer) bar.progress / 1000L else bar.progress.toLong())
        }
    }
}
