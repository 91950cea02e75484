package app.ui.listeners

import ext.api
import app.listener.ConfirmDialog
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity

class DeletePlaylistConfirmAction(private val activity: UserPlaylistDetailActivity) :
    Function1<ConfirmDialog, Unit> {
    override fun invoke(dialog: ConfirmDialog) {
        var id = activity.playlistId
        // DeletePlaylistCallback closes this loading dialog when the result arrives.
        activity.showDialog(false)
        activity.netViewModel.enqueue(api().deleteUserSongList("" + id))
            .observe(activity, DiscoverObserver(1, DeletePlaylistCallback(activity)))
        // The confirm dialog closes right away, before the delete result comes back.
        dialog.dismiss()
    }
}
