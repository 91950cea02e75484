/*
 * A function object the report flow calls with no arguments. The position is fixed when the
 * callback is built, not read from the list at call time.
 */
package app.dispatch

import com.dratabex.popmusic.ui.custom.MusicCommentDialog

/**
 * Runs once a report of the comment at [position] went through: the comment leaves the list.
 */
class CommentReportCallback(val dialog: MusicCommentDialog, val position: Int) : () -> Unit {
    override fun invoke() {
        dialog.commentAdapter.removeAt(position)
    }
}
