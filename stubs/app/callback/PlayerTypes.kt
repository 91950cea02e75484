// Stand-ins for ExoPlayer types named under obfuscated aliases in app.dispatch3.CallbackDispatcher:
// a media format, the player with its metadata, and its listener.
package app.callback

class MediaFormat

interface PlayerCore {
    interface Listener {
        fun onMediaMetadataChanged(metadata: Any?)
    }
}

class PlayerImpl(val mediaMetadata: Any?)
