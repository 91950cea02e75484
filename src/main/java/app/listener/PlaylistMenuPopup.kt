/*
 * A popup menu that dims its activity while it shows. showAsDropDown lowers the window alpha, and
 * a dismiss listener created at that moment gets the same attributes to undo it.
 */
package app.listener

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The "more" menu of a user playlist (edit, delete, share). While it shows, the host window is
 * dimmed; WindowRestoreDismissListener restores it on dismiss.
 */
class PlaylistMenuPopup(contentView: View, @JvmField val activity: Activity) :
    PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    val context: Context
        get() = activity

    init {
        // The background, together with isOutsideTouchable, lets the focusable popup close on a
        // tap outside it.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
        val layoutParams = activity.window.attributes
        // Half alpha on the activity window; the listener set below has to restore it.
        layoutParams.alpha = 0.5f
        activity.window.attributes = layoutParams
        setOnDismissListener(WindowRestoreDismissListener(layoutParams, this))
    }
}
