/*
 * Callback that reloads the given NewAlbumFragment's list by calling its loadAlbums.
 */
package app.ui.playlist

import com.dratabex.popmusic.ui.list.NewAlbumFragment

class NewAlbumReloader(private val fragment: NewAlbumFragment) : Function0<Unit> {
    override fun invoke() {
        NewAlbumFragment.defaultValue
        fragment.loadAlbums()
    }
}
