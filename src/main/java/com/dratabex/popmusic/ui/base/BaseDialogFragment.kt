/*
 * Base dialog fragment that inflates a data-bound layout from getLayoutId, applies
 * CommonDialogStyle and offers a loading dialog. Once the view exists it fetches the ApiViewModel,
 * then calls initView with the root view and then initData. Each resume logs a screen event.
 */
package com.dratabex.popmusic.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.dratabex.cnmusic.R
import com.google.firebase.analytics.FirebaseAnalytics

import app.api.ApiViewModel
import app.util.getFragmentViewModel
import widget.LoadingDialog

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    /**
     * requireContext makes first use before attachment throw, so show it only while attached.
     */
    val loadingDialog by lazy { LoadingDialog(requireContext()) }

    lateinit var mBinding: T
    @get:JvmName("netViewModelValue")
    lateinit var netViewModel: ApiViewModel
    /** Kotlin callers read `binding`/`getBinding()`, Java callers `getBinding()`; all are mBinding. */
    val binding: T @JvmName("bindingValue") get() = mBinding
    fun getBinding(): T = mBinding
    fun getNetViewModel(): ApiViewModel = netViewModel

    abstract fun initView(v: View)

    abstract fun initData()

    abstract fun getLayoutId(): Int

    fun dismissDialog() {
        try {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        } catch (ex: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container; the fragment manager adds the returned root.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Event names use the concrete class, e.g. click_fm_show_ plus its simple name.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("click_fm_show_" + this::class.java.simpleName, null)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View model first, then views, then data; mBinding is already set by onCreateView.
        netViewModel = getFragmentViewModel(this, ApiViewModel::class.java)
        initView(view)
        initData()
    }

    /**
     * 显示等待框，默认不可以点击外部关闭
     */
    fun showDialog(cancelable: Boolean) {
        // Dismissing first keeps repeated calls from stacking dialogs.
        dismissDialog()
        loadingDialog.setCancelable(cancelable)
        loadingDialog.setCanceledOnTouchOutside(cancelable)
        loadingDialog.show()
    }

}
