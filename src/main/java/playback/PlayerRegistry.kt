/*
 * A process-wide table of the queue wrappers; getCurrentPlayer maps the service's last engine back
 * to the wrapper that holds it.
 */
package playback

import app.player.PlaylistPlayer
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.logic.bean.SongInfo

/**
 * The four queues and their engines in [com.dratabex.popmusic.logic.service.MediaPlayService]
 * (the pairing app.listener.PlayBarView reads): YouTube songs on downloadPlayer, mp3 songs on
 * radioPlayer, the radio tab on musicPlayer, the single radio screen on streamPlayer.
 */
object PlayerRegistry {
    @JvmField
    val youtubePlayer = ServicePlaylistPlayer<SongInfo> { it.downloadPlayer }

    @JvmField
    val localSongPlayer = ServicePlaylistPlayer<SongInfo> { it.radioPlayer }

    @JvmField
    val radioPlayer = RadioPlayer()

    @JvmField
    val radioFallbackPlayer = RadioFallbackPlayer()

    /** The queue whose engine the service used last, or null. */
    @JvmStatic
    fun getCurrentPlayer(): PlaylistPlayer<*>? {
        // Null when there is no service or no last engine.
        val last = MusicApp.mediaPlayService?.lastPlayer ?: return null
        // Matched by identity, taking the first match in this order; no match also gives null.
        return listOf(youtubePlayer, localSongPlayer, radioPlayer, radioFallbackPlayer)
            .firstOrNull { it.player === last }
    }
}
