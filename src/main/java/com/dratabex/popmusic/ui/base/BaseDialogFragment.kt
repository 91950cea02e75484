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
import viewmodel.getFragmentViewModel
import widget.LoadingDialog

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    /**
     * Lazy and built with requireContext, so the first access must happen while the fragment is
     * attached.
     */
    val loadingDialog by lazy { LoadingDialog(requireContext()) }

    lateinit var mBinding: T

    lateinit var netViewModel: ApiViewModel

    abstract fun initView(v: View)

    abstract fun initData()

    abstract fun setLayoutId(): Int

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
        // The style is set in onCreate, before the dialog is created later in the lifecycle.
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, setLayoutId(), container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        FirebaseAnalytics.getInstance(requireContext()).a(null, "click_fm_show_" + this::class.java.simpleName)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is fetched before initView and initData so both can use it. initView runs
        // before initData.
        netViewModel = getFragmentViewModel(this, ApiViewModel::class.java)
        initView(view)
        initData()
    }

    /**
     * 显示等待框，默认不可以点击外部关闭
     */
    fun showDialog(cancelable: Boolean) {
        dismissDialog()
        loadingDialog.setCancelable(false)
        loadingDialog.setCanceledOnTouchOutside(false)
        loadingDialog.show()
    }

}
