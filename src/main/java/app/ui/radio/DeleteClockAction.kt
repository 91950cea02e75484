/*
 * Confirm handler that deletes every selected clock row from the LitePal RadioClockDB table by id.
 * It then resets the selection, reloads the list and closes the dialog.
 */
package app.ui.radio

import app.listener.ConfirmDialog
import app.util.showToast
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.localdb.RadioClockDB
import com.dratabex.popmusic.ui.radio.RadioClockListActivity
import org.litepal.LitePal

class DeleteClockAction(
    private val activity: RadioClockListActivity
) : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        activity.selectedIds.forEach { id ->
            LitePal.delete(RadioClockDB::class.java, id.toLong())
        }
        // Clearing the selection before loadClocks and updateSelectionTitle makes both run with
        // nothing selected.
        activity.selectedIds.clear()
        activity.loadClocks()
        activity.updateSelectionTitle()
        showToast(activity.getString(R.string.toast_delete_success))
        dialog.dismiss()
    }
}
