/*
 * Wraps an ExoAudioPlayer behind the AudioPlayer interface. prepare turns a video id into a watch
 * URL, while play asks playStateListener first and parks a refused request in a PendingPlay. Every
 * engine state change is reported to onStateChanged as this controller, not as the engine.
 */
package youtube

import android.view.ViewGroup
import app.listener.YtbPlayer
import app.player.ExoAudioPlayer
import app.player.PlaybackCallback
import audio.AudioPlayer
import com.dratabex.popmusic.logic.service.MediaPlayService
import listener.YtbView
import org.schabi.newpipe.extractor.ServiceList

/**
 * The YouTube engine: plays a video by its id (opening its watch URL on YouTube, whose media gives
 * its length) on the media engine and owns the view the video is
 * shown in, which [attachTo] moves between the play bars and the detail screen. Positions are in
 * ms, seekTo takes seconds. While [playStateListener] forbids playing (an ad is on screen), a play
 * request waits in [callback] until it is allowed again.
 */
class YtbPlayController(
    service: MediaPlayService,
    private val onStateChanged: (YtbPlayController) -> Unit
) : AudioPlayer() {

    val ytbView = YtbView(service)

    @JvmField
    val playStateListener = YtbPlayer(this)

    /**
     * The parked play request, null when none waits; prepare and stop drop it together with the
     * media it was made for.
     */
    var callback: PendingPlay? = null
        private set

    private val engine = ExoAudioPlayer(service) { onStateChanged(this) }

    inner class PendingPlay {
        fun trigger() {
            // Cleared before play, so if playing is still refused, play parks a fresh request.
            callback = null
            play()
        }
    }

    fun attachTo(container: ViewGroup) {
        // A view can have only one parent, and addView throws for a view that still has one, so
        // the view leaves its old container first.
        if (ytbView.parent === container) return
        (ytbView.parent as? ViewGroup)?.removeView(ytbView)
        container.addView(ytbView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * This PlaybackCallback goes straight to the engine and is unrelated to the callback field.
     */
    override fun setCallback(callback: PlaybackCallback) {
        engine.setCallback(callback)
    }

    override fun prepare(url: String?) {
        callback = null
        engine.prepare("${ServiceList.YouTube.baseUrl}/watch?v=$url")
    }

    override fun play(): Boolean {
        if (!playStateListener.canPlay) {
            callback = PendingPlay()
            return false
        }
        return engine.play()
    }

    override fun pause(immediate: Boolean) {
        engine.pause(immediate)
    }

    override fun getPosition(): Long = engine.getPosition()

    override fun seekTo(position: Long) {
        // Seconds to ms: seekTo(90) asks the engine for 90000.
        engine.seekTo(position * 1000)
    }

    override fun getDuration(): Long = engine.getDuration()

    override fun stop() {
        callback = null
        engine.stop()
    }
}
