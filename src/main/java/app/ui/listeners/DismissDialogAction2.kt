/*
 * Dialog button action that only dismisses the confirmation dialog.
 */
package app.ui.listeners

import app.listener.ConfirmDialog

object DismissDialogAction2 : Function1<ConfirmDialog, Unit> {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
    }
}
