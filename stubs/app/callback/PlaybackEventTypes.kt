// Stand-ins for ExoPlayer's MediaMetadata, TracksInfo and Player.Commands (not served), under the
// names app.discover.callbacks.ActionListener passes them on by.
package app.callback

class MediaInfo(@JvmField val title: CharSequence?)

class TrackSummary(@JvmField val trackGroups: List<Any>)

interface PlayerControl {
    class CommandSet(@JvmField val commands: Set<Int>)
}
