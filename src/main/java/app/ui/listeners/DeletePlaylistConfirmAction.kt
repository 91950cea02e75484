/*
 * On delete confirmation, shows progress, asks the server to delete the activity's playlist and
 * passes the result to DeletePlaylistCallback.
 */
package app.ui.listeners

import app.api.ApiFactory
import app.listener.ConfirmDialog
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity

class DeletePlaylistConfirmAction(private val activity: UserPlaylistDetailActivity) :
    Function1<ConfirmDialog, Unit> {
    override fun invoke(dialog: ConfirmDialog) {
        var id = activity.playlistId
        activity.showDialog(false)
        // The id is sent as a string, and observing with the activity ties updates to its
        // lifecycle.
        activity.netViewModel.enqueue(ApiFactory.getApiService().deleteSongLists("" + id))
            .observe(activity, DiscoverObserver(1, DeletePlaylistCallback(activity)))
        dialog.dismiss()
    }
}
