/*
 * Stateless shared handler that only dismisses the ConfirmDialog it receives.
 */
package app.clicks

import app.listener.ConfirmDialog

object DismissDialogCallback : Function1<ConfirmDialog, Unit> {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
    }
}
