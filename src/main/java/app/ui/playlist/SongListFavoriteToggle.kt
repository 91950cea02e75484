/*
 * Sends the song list's favorite change to the server. A list with isFavorited 0 is added through
 * favoriteSongList, observed with RouteTagObserver. Any other case goes through the view model's
 * removeFavoriteSongLists, observed with ConstantTagObserver.
 */
package app.ui.playlist

import app.api.ApiFactory
import app.dispatch3.ConstantTagObserver
import app.dispatch3.RouteTagObserver
import com.dratabex.popmusic.ui.list.PlayListDetailActivity

class SongListFavoriteToggle(private val activity: PlayListDetailActivity) :
    Function0<Unit> {
    override fun invoke() {
        // Only a non-null song list whose flag is 0 takes the add path.
        if (activity.songList != null && activity.songList?.isFavorited == 0) {
            activity.netViewModel.enqueue(
                ApiFactory.getApiService().favoriteSongList(activity.songList?.songlistId)
            ).observe(activity, RouteTagObserver(SongListFavoriteAddHandler(activity), 11))
        } else {
            // Removal is called on netViewModel directly instead of through enqueue, and it takes
            // the id as text.
            activity.netViewModel.removeFavoriteSongLists("" + activity.songList?.songlistId)
                .observe(activity, ConstantTagObserver(SongListFavoriteRemoveHandler(activity), 16))
        }
    }
}
