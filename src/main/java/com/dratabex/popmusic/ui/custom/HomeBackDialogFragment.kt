/*
 * A centred, full-width dialog with two click targets wired to ClickDispatcher and ClickHandler.
 * show returns at once on a destroyed FragmentManager. Otherwise it detaches this instance in its
 * own transaction and then shows it under a fixed tag, printing and swallowing any exception.
 */
package com.dratabex.popmusic.ui.custom

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.cache.ClickHandler
import app.ui.click.ClickDispatcher
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseDialogFragment
import app.databinding.AdBannerBaseBinding

class HomeBackDialogFragment : BaseDialogFragment<AdBannerBaseBinding>() {
    companion object {
        const val DEFAULT_ZERO = 0
    }
    override fun initData() {}

    override fun initView(view: View) {
        mBinding.actionText.setOnClickListener(ClickDispatcher(5, this))
        mBinding.shapeContainer.setOnClickListener(ClickHandler(6, this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_back_dialog
    }

    override fun onStart() {
        super.onStart()
        val attributes = this.dialog?.window?.attributes
        attributes?.gravity = Gravity.CENTER
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.dialog?.window?.attributes = attributes
    }

    /**
     * The tag argument is ignored; the dialog always uses "HomeBackDialogFragment".
     */
    override fun show(manager: FragmentManager, tag: String?) {
        //是否销毁状态。
        if (manager.isDestroyed) {
            return
        }
        try {
            val ft = manager.beginTransaction()
            // Removing first detaches an instance still attached from an earlier show before show
            // adds it again, since adding an already added fragment throws.
            ft.remove(this)
            ft.commit()
            super.show(manager, "HomeBackDialogFragment")
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
