/*
 * A stateless negative-button handler that dismisses whatever confirm dialog it receives.
 */
package app.ui.listeners

import app.listener.ConfirmDialog

object DismissDialogAction : Function1<ConfirmDialog, Unit> {

    override operator fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
    }
}
