/*
 * Confirm-dialog handler that only closes the dialog it receives.
 */
package batch

import app.listener.ConfirmDialog

object DismissDialogAction : Function1<ConfirmDialog, Unit> {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
    }
}
