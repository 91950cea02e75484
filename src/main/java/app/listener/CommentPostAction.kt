/*
 * Handles the comment dialog's post request. It is called once with the server's answer and acts
 * only on the dialog it was built with.
 */
package app.listener

import app.databinding.CommentBaseBinding
import app.util.showToast
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.custom.MusicCommentDialog

/**
 * The answer to a posted comment: the progress dialog closes; on success the input is cleared and
 * the comments reload so the new one shows, otherwise the server's message is shown and the text
 * stays for another try.
 */
class CommentPostAction(private val dialog: MusicCommentDialog) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        // Dismissed before either branch, so no outcome leaves the progress dialog up.
        dialog.dismissDialog()
        // Only code 1 counts as success; every other code takes the else branch.
        if (result.code == 1) {
            showToast(dialog.getString(R.string.submit_successfully))
            (dialog.binding as CommentBaseBinding).etContent.setText("")
            dialog.loadComments()
        } else {
            showToast(result.msg)
        }
    }
}
