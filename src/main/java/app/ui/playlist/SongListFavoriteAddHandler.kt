/*
 * Marks the activity's song list as favorited when the add-favorite response has code 1. It then
 * rebinds the song list menu dialog to show the new state.
 */
package app.ui.playlist

import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.list.PlayListDetailActivity

class SongListFavoriteAddHandler(private val activity: PlayListDetailActivity) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        var resource = p1 as Resource<Any>
        if (resource.code == 1) {
            // Setting the flag to 1 sends the next SongListFavoriteToggle call to its removal
            // branch.
            activity.songList?.isFavorited = 1
            activity.songListMenuDialog?.binding?.playlist = activity.songList
        }
    }
}
