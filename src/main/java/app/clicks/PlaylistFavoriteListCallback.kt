/*
 * Final step of the refresh chain. On code 1 it builds a built-in favorites entry from
 * favoritePlaylistId, pendingCount and a localized name. It puts that entry in front of the loaded
 * playlists and hands the list to the adapter.
 */
package app.clicks

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.play.PlaylistAddActivity

class PlaylistFavoriteListCallback(val activity: PlaylistAddActivity) : Function1<Resource<ListData<SongListInfo>>, Unit> {
    override fun invoke(resource: Resource<ListData<SongListInfo>>) {
        if (resource.code == 1) {
            //加载第一个默认的列表信息
            val playlist = SongListInfo(
                0,
                0,
                activity.favoritePlaylistId,
                activity.pendingCount,
                null,
                activity.getString(R.string.playlist_default_my_like),
                null,
                null,
                -1,
                null
            )
            (resource.data!!.list as MutableList<SongListInfo>).add(0, playlist)
            // The server list is changed in place, so the adapter gets it with the extra entry at
            // index 0. Other codes leave the adapter as it was.
            activity.itemAdapter.setNewData(resource.data!!.list)
        }
    }
}
