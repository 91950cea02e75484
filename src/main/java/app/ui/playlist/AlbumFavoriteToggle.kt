/*
 * Sends the album's favorite change to the server. An album with isFavorited 0 is sent to
 * favoriteAlbum, and every other case is sent to removeFavoriteAlbums. The matching handler
 * updates local state only after a code-1 reply.
 */
package app.ui.playlist

import app.api.ApiFactory
import app.dispatch3.ConstantTagObserver
import com.dratabex.popmusic.ui.list.PlayListDetailActivity

class AlbumFavoriteToggle(private val activity: PlayListDetailActivity) :
    Function0<Unit> {
    override fun invoke() {
        // Only a non-null album whose flag is 0 takes the add path; a null album falls through to
        // removal.
        if (activity.album != null && activity.album?.isFavorited == 0) {
            activity.netViewModel.enqueue(
                ApiFactory.getApiService().favoriteAlbum(activity.albumId)
            ).observe(activity, ConstantTagObserver(AlbumFavoriteAddHandler(activity), 15))
        } else {
            // The removal call takes the album id as text rather than as a number.
            activity.netViewModel.enqueue(
                ApiFactory.getApiService().removeFavoriteAlbums("" + activity.albumId)
            ).observe(activity, ConstantTagObserver(AlbumFavoriteRemoveHandler(activity), 10))
        }
    }
}
