/*
 * Handles the create-playlist result and always hides the progress dialog. On code 1 it closes the
 * name dialog and toasts success. It then starts a chain that loads the user stats, goes through
 * PlaylistFavoriteCountCallback and ends in PlaylistFavoriteListCallback to refresh the playlist
 * list.
 */
package app.clicks

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.play.PlaylistAddActivity
import app.api.ApiFactory
import app.dispatch3.ConstantTagObserver
import app.util.showToast

class PlaylistCreateCallback(val activity: PlaylistAddActivity) : Function1<Resource<SongListInfo>, Unit> {
    override fun invoke(resource: Resource<SongListInfo>) {
        activity.dismissDialog()
        when (resource.code) {
            1 -> {
                // playlistDialog may be null, and the safe call then skips it.
                activity.playlistDialog?.dismiss()
                showToast(activity.getString(R.string.toast_playlist_create_success))
                activity.netViewModel.enqueue(ApiFactory.getApiService().getUserDataStat())
                    .observe(activity, ConstantTagObserver(
                        PlaylistFavoriteCountCallback(activity),
                        23
                    ))
            }
            else -> {
                showToast(resource.msg)
            }
        }
    }
}
