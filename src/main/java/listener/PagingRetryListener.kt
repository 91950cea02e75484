/*
 * A function object that forwards each refresh or retry to the fragment's loadAlbums.
 */
package listener

import com.dratabex.popmusic.ui.artist.ArtistAlbumFragment

/**
 * Pull-to-refresh and retry of the artist's albums reload them.
 */
class PagingRetryListener(private val fragment: ArtistAlbumFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadAlbums()
    }
}
