/*
 * Forwards each refresh or retry to the fragment's loadSongs.
 */
package listener

import com.dratabex.popmusic.ui.artist.ArtistSongFragment

/**
 * Pull-to-refresh and retry of the artist's songs reload them.
 */
class SongRefreshListener(private val fragment: ArtistSongFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadSongs()
    }
}
