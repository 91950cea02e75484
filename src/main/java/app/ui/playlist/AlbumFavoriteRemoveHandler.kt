/*
 * Clears the album's favorite flag when the remove-favorite response has code 1. It then rebinds
 * the album menu dialog so the menu reflects the change.
 */
package app.ui.playlist

import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.list.PlayListDetailActivity

class AlbumFavoriteRemoveHandler(private val activity: PlayListDetailActivity) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        var resource = p1 as Resource<Any>
        if (resource.code == 1) {
            // Setting the flag to 0 is what sends the next AlbumFavoriteToggle call down its add
            // branch.
            activity.album?.isFavorited = 0
            activity.albumMenuDialog?.binding?.album = activity.album
        }
    }
}
