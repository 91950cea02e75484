// Stand-in for ExoPlayer's AnalyticsListener (not served), under the names that the player-event
// lambdas of app.discover.callbacks.ActionListener use.
package analytics

import app.callback.MediaInfo
import app.callback.PlayerControl
import app.callback.TrackSummary
import decoder.DecoderStats
import video.VideoDimensions

interface PlaybackListener {
    /** When and where in the timeline an event happened. */
    class EventInfo(@JvmField val realtimeMs: Long)

    fun onVideoSizeChanged(eventTime: EventInfo, videoSize: VideoDimensions)
    fun onVideoSizeChanged(eventTime: EventInfo, width: Int, height: Int, rotationDegrees: Int, pixelRatio: Float)
    fun onTracksInfoChanged(eventTime: EventInfo, tracksInfo: TrackSummary)
    fun onAudioEnabled(eventTime: EventInfo, counters: DecoderStats)
    fun onDecoderEnabled(eventTime: EventInfo, trackType: Int, counters: DecoderStats)
    fun onMediaMetadataChanged(eventTime: EventInfo, metadata: MediaInfo)
    fun onAudioDecoderReleased(eventTime: EventInfo, decoderName: String)
    fun onAvailableCommandsChanged(eventTime: EventInfo, commands: PlayerControl.CommandSet)
}
