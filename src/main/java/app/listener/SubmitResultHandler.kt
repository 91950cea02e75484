/*
 * Handles the evaluate dialog's submit result. It switches feedback off and hides the progress
 * view, then on code 1 records the time, shows a success toast and dismisses; any other code shows
 * the result's message and leaves the dialog open.
 */
package app.listener

import android.view.View
import app.databinding.TabBaseBinding
import settings.AppSettings
import app.util.showToast
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.custom.EvaluateDialog

class SubmitResultHandler(private val dialog: EvaluateDialog) : (Resource<Any?>) -> Unit {

    override fun invoke(result: Resource<Any?>) {
        // These two steps run for both success and failure.
        dialog.isFeedbackEnabled = false
        (dialog.binding as TabBaseBinding).searchView.progressView.visibility = View.GONE

        if (result.code == 1) {
            // Stores the current time in milliseconds as the last evaluation time.
            AppSettings.lastEvaluateTime = System.currentTimeMillis()
            showToast(dialog.getString(R.string.submit_successfully))
            dialog.dismiss()
        } else {
            showToast(result.msg)
        }
    }

}
