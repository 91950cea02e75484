/*
 * Clears the song's favorited flag and rebinds the play-detail view when the remove-favorite
 * result has code 1; otherwise it toasts the server message.
 */
package app.clicks

import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.play.PlayDetailActivity
import app.player.MusicItem
import app.util.showToast

class SongFavoriteRemoveCallback(val song: MusicItem, val activity: PlayDetailActivity) : Function1<Resource<SongInfo>, Unit> {
    override operator fun invoke(resource: Resource<SongInfo>) {
        if (resource.code == 1) {
            (song as SongInfo).isFavorited = 0
            // song must really be a SongInfo, or the cast throws ClassCastException.
            activity.binding.setSongInfo(song as SongInfo)
        } else {
            showToast(resource.msg)
        }
    }
}
