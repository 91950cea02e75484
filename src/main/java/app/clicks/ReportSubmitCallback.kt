/*
 * On code 1 it calls the optional onSubmit hook and then closes both the progress dialog and the
 * report fragment. On any other code it hides the progress dialog and toasts the server message.
 */
package app.clicks

import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.play.ReportDialogFragment
import app.util.showToast

class ReportSubmitCallback(val fragment: ReportDialogFragment) : Function1<Resource<Long>, Unit> {
    override fun invoke(resource: Resource<Long>) {
        if (resource.code == 1) {
            // If onSubmit is null, the fragment simply closes.
            fragment.onSubmit?.invoke()
            fragment.dismissDialog()
            fragment.dismiss()
        } else {
            // Failure skips onSubmit and dismiss.
            fragment.dismissDialog()
            showToast(resource.msg)
        }
    }
}
