package app.ui.listeners

import app.listener.ConfirmDialog
import app.listener.PlaylistMenuPopup
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity

class DeletePlaylistAction constructor(
    private val activity: UserPlaylistDetailActivity,
    private val dialog: PlaylistMenuPopup
) : Function0<Unit> {

    /**
     * Asks for confirmation before deleting; the delete itself runs only in
     * DeletePlaylistConfirmAction.
     */
    override operator fun invoke() {
        val confirmDialog = ConfirmDialog.ConfirmDialogBuilder(activity).apply {
            setMessage(activity.getString(R.string.dialog_delete_confirm))
            setPositiveButton(activity.getString(R.string.dialog_ok))
            setNegativeButton(activity.getString(R.string.dialog_cancel))
            setOnCancel(DismissDialogAction2)
            val deleteAction = DeletePlaylistConfirmAction(activity)
            setOnConfirm(deleteAction)
        }.build()
        // The confirm dialog is shown before the menu popup is dismissed, so the user always sees
        // one of them.
        confirmDialog.show()
        dialog.dismiss()
    }
}
