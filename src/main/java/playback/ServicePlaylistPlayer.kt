/*
 * Binds a PlaylistPlayer to one engine of the running MediaPlayService: the constructor's function
 * picks the engine, and every read of player looks the service up afresh instead of keeping it.
 */
package playback

import app.player.MusicItem
import app.player.PlaylistPlayer
import audio.AudioPlayer
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.logic.service.MediaPlayService

/**
 * A queue played by one engine of [MediaPlayService]; without the service it has no engine.
 * playerType and iconResId report the scope and type of the current item.
 */
open class ServicePlaylistPlayer<T : MusicItem>(
    private val engine: (MediaPlayService) -> AudioPlayer
) : PlaylistPlayer<T>() {
    /**
     * Null while MusicApp.mediaPlayService is null, so callers must cope with a queue that has no
     * engine.
     */
    override val player: AudioPlayer?
        get() = MusicApp.mediaPlayService?.let(engine)
    /**
     * Both this and iconResId fall back to 0 when there is no current item.
     */
    override val playerType: Int
        get() = currentItem?.musicScope ?: 0
    override val iconResId: Int
        get() = currentItem?.musicType ?: 0
}
