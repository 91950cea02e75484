/*
 * Marks the detail activity's album as favorited when the add-favorite response has code 1. It
 * then rebinds the album menu dialog so the menu shows the new state.
 */
package app.ui.playlist

import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.list.PlayListDetailActivity

class AlbumFavoriteAddHandler(private val activity: PlayListDetailActivity) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        var resource = p1 as Resource<Any>
        if (resource.code == 1) {
            // If the album or the dialog is null, the safe calls skip that step silently.
            activity.album?.isFavorited = 1
            activity.albumMenuDialog?.binding?.album = activity.album
        }
    }
}
