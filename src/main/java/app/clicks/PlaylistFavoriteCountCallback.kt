/*
 * Second step of the refresh chain. On code 1 it stores favoritedSongNum in activity.pendingCount
 * and requests the playlists, whose result goes to PlaylistFavoriteListCallback.
 */
package app.clicks

import com.dratabex.popmusic.logic.bean.UserDataStatInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.play.PlaylistAddActivity
import app.dispatch3.ConstantTagObserver

class PlaylistFavoriteCountCallback(val activity: PlaylistAddActivity) : Function1<Resource<UserDataStatInfo>, Unit> {
    override fun invoke(resource: Resource<UserDataStatInfo>) {
        if (resource.code == 1) {
            // pendingCount is written before the playlist request starts, so the list callback
            // reads the fresh count. With code 1, data must be non-null.
            activity.pendingCount = resource.data!!.favoritedSongNum
            activity.netViewModel.loadPlaylists(null, null)
                .observe(activity, ConstantTagObserver(PlaylistFavoriteListCallback(activity), 19))
        }
    }
}
