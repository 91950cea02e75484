package com.dratabex.popmusic.ui.play

import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dratabex.popmusic.ui.base.BaseDialogFragment

/**
 * Base class for the playlist menu dialogs. On every start it pins the dialog window to the bottom
 * at full width, and it calls dismissDialog before the view is destroyed.
 */
abstract class BasePlaylistMenuDialogFragment<T: ViewDataBinding>: BaseDialogFragment<T>() {
    override fun onDestroyView() {
        dismissDialog()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val attributes = dialog?.window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Writing the attributes back makes the window apply them.
        dialog?.window?.attributes = attributes
    }
}
