/*
 * When the add-favorite result has code 1, it sets isFavorited to 1 on the song and rebinds the
 * play-detail screen; any other code shows the server message.
 */
package app.clicks

import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.play.PlayDetailActivity
import app.player.MusicItem
import app.util.showToast

class SongFavoriteAddCallbackB(val song: MusicItem, val activity: PlayDetailActivity) : Function1<Resource<SongInfo>, Unit> {
    override operator fun invoke(resource: Resource<SongInfo>) {
        if (resource.code == 1) {
            (song as SongInfo).isFavorited = 1
            // The constructor takes a MusicItem, but both casts need a SongInfo instance to
            // succeed.
            activity.binding.setSongInfo(song as SongInfo)
        } else {
            showToast(resource.msg)
        }
    }
}
