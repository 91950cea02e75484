/*
 * Shared stateless handler that only dismisses the ConfirmDialog it receives.
 */
package app.ui.radio

import app.listener.ConfirmDialog

object DismissPopupAction : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
    }
}
