/*
 * Callback that reloads the given NewSongFragment's list by calling its loadSongs.
 */
package app.ui.playlist

import com.dratabex.popmusic.ui.list.NewSongFragment

class NewSongReloader(private val fragment: NewSongFragment) : Function0<Unit> {
    override fun invoke() {
        NewSongFragment.defaultValue
        fragment.loadSongs()
    }
}
