/*
 * A menu action that opens UserPlaylistEditActivity with the activity's playlistInfo under the
 * "playlistInfo" extra, but only when that info is loaded. The menu popup is dismissed either way.
 */
package app.ui.listeners

import android.content.Intent
import app.listener.PlaylistMenuPopup
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity
import com.dratabex.popmusic.ui.user.UserPlaylistEditActivity

class PlaylistEditNavigator constructor(
    private val activity: UserPlaylistDetailActivity,
    private val dialog: PlaylistMenuPopup
) : Function0<Unit> {

    override operator fun invoke() {
        val songListInfo = activity.playlistInfo
        if (songListInfo != null) {
            songListInfo.songlistId
            val intent = Intent(activity, UserPlaylistEditActivity::class.java)
            // The receiving screen must read the info back under this same "playlistInfo" key.
            intent.putExtra("playlistInfo", songListInfo)
            activity.startActivity(intent)
        }
        dialog.dismiss()
    }
}
