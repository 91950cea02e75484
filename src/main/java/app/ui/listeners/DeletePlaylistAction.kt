/*
 * A menu action that swaps the playlist menu popup for a delete confirmation dialog. Cancelling
 * only dismisses the dialog through DismissDialogAction, while confirming runs
 * DeletePlaylistConfirmAction for the activity.
 */
package app.ui.listeners

import app.listener.ConfirmDialog
import app.listener.PlaylistMenuPopup
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity

class DeletePlaylistAction constructor(
    private val activity: UserPlaylistDetailActivity,
    private val dialog: PlaylistMenuPopup
) : Function0<Unit> {

    override operator fun invoke() {
        val confirmDialog = ConfirmDialog.ConfirmDialogBuilder(activity).apply {
            setMessage(activity.getString(R.string.dialog_delete_confirm))
            setPositiveText(activity.getString(R.string.dialog_ok))
            setNegativeText(activity.getString(R.string.dialog_cancel))
            setOnNegative(DismissDialogAction)
            val deleteAction = DeletePlaylistConfirmAction(activity)
            setOnPositive(deleteAction)
        }.build()
        confirmDialog.show()
        // The menu popup closes right away, whether or not the deletion is confirmed later.
        dialog.dismiss()
    }
}
