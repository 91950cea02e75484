/*
 * Clears the song list's favorite flag when the remove-favorite response has code 1. It then
 * rebinds the song list menu dialog to show the change.
 */
package app.ui.playlist

import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.list.PlayListDetailActivity

class SongListFavoriteRemoveHandler(private val activity: PlayListDetailActivity) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        var resource = p1 as Resource<Any>
        if (resource.code == 1) {
            // Setting the flag to 0 sends the next SongListFavoriteToggle call to its add branch.
            activity.songList?.isFavorited = 0
            activity.songListMenuDialog?.binding?.playlist = activity.songList
        }
    }
}
