/*
 * Confirm handler that deletes every selected countdown row from the LitePal RadioCountdownDB
 * table by id. It then resets the selection, reloads the list, refreshes the selection UI and
 * closes the dialog.
 */
package app.ui.radio

import app.listener.ConfirmDialog
import app.util.showToast
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.localdb.RadioCountdownDB
import com.dratabex.popmusic.ui.radio.RadioCountdownListActivity
import org.litepal.LitePal

class DeleteCountdownAction(
    private val activity: RadioCountdownListActivity
) : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        activity.selectedIds.forEach { id ->
            LitePal.delete(RadioCountdownDB::class.java, id.toLong())
        }
        // Clearing the selection before loadCountdowns and updateSelectionUi makes both run with
        // nothing selected.
        activity.selectedIds.clear()
        activity.loadCountdowns()
        activity.updateSelectionUi()
        showToast(activity.getString(R.string.toast_delete_success))
        dialog.dismiss()
    }
}
