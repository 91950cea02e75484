/*
 * Reusable dialog action that only dismisses the confirm dialog passed to it.
 */
package app.util2

import app.listener.ConfirmDialog

object DismissDialogAction : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
    }
}
