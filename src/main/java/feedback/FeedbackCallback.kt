/*
 * Runs with the feedback request's Resource. It drives the activity's progress dialog, a toast
 * and, on success, finish.
 */
package feedback

import app.util.showToast
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.setting.FeedbackActivity

/**
 * The answer to a sent feedback: the progress dialog closes; on success the user is thanked and
 * the page closes, otherwise the server's message is shown and the text stays for another try.
 */
class FeedbackCallback(private val activity: FeedbackActivity) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        // Dismissed first, so the dialog closes whatever the outcome.
        activity.dismissDialog()
        if (result.code == 1) {
            showToast(activity.getString(R.string.submit_successfully))
            activity.finish()
        } else {
            // Any code other than 1 counts as a failure, and the activity stays open.
            showToast(result.msg)
        }
    }
}
