/*
 * Bottom sheet dialog that opens fully expanded each time it starts. A peek height of 0 with
 * skipCollapsed lets it move between expanded and hidden without a collapsed stop, and a
 * DelayedViewTask is posted to the sheet view.
 */
package app.listener

import android.content.Context
import android.view.View
import androidx.appcompat.widget.DelayedViewTask
import com.dratabex.cnmusic.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

open class ExpandedBottomSheetDialog(context: Context) :
    BottomSheetDialog(context) {
    override fun onStart() {
        super.onStart()
        // Set in onStart, after super, so the settings apply on every show.
        behavior.apply {
            peekHeight = DEFAULT_PEEK_STATE
            skipCollapsed = true
            isHideable = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // 获取对话框的底部面板视图
        val bottomSheet = window?.findViewById<View>(R.id.design_bottom_sheet)
        // If the window has no sheet view, nothing is posted.
        bottomSheet?.post(DelayedViewTask(4, bottomSheet))
    }

    companion object {
        const val DEFAULT_PEEK_STATE = 0
    }
}
