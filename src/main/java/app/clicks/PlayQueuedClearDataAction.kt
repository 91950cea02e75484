/*
 * Asks for confirmation before the play queue is cleared. Cancel goes to DismissDialogCallback,
 * which only closes the dialog. OK goes to PlayQueuedDeleteCallback, which does the clearing.
 */
package app.clicks

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.play.PlayQueuedFragment
import app.listener.ConfirmDialog

class PlayQueuedClearDataAction(val fragment: PlayQueuedFragment) : Function0<Unit> {
    override fun invoke() {
        val dialog = ConfirmDialog.ConfirmDialogBuilder(fragment.requireContext()).run {
            setMessage(fragment.getString(R.string.dialog_play_queued_clean_data))
            setPositiveText(fragment.getString(R.string.dialog_ok))
            setNegativeText(fragment.getString(R.string.dialog_cancel))
            setOnNegative(DismissDialogCallback)
            setOnPositive(PlayQueuedDeleteCallback(fragment))
            build()
        }
        // Nothing is cleared until the positive button is pressed.
        dialog.show()
    }
}
