/*
 * The engine contract. prepare takes a URL that may be null, the other calls control and query
 * playback, and events come back through the callback.
 */
package audio

import app.player.PlaybackCallback

/**
 * One playback engine. A [app.player.PlaylistPlayer] drives it and hears back through the
 * [PlaybackCallback] set with [setCallback].
 */
abstract class AudioPlayer {
    abstract fun setCallback(callback: PlaybackCallback)
    abstract fun prepare(url: String?)
    abstract fun play(): Boolean
    abstract fun pause(immediate: Boolean)
    abstract fun getPosition(): Long
    abstract fun seekTo(position: Long)
    abstract fun getDuration(): Long
    abstract fun stop()
}
