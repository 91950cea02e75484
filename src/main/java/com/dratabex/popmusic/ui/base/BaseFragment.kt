/*
 * Base fragment that inflates a data-bound layout, fetches the ApiViewModel and then calls
 * initView and initData in that order. On the first resume it creates a banner in fl_ad_container
 * if the layout has one; every resume logs a screen event and then calls onShow. The banner is
 * destroyed with the fragment, not its view.
 */
package com.dratabex.popmusic.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ad.adbase.BaseBannerAd
import com.google.firebase.analytics.FirebaseAnalytics

import app.ads.AdConfig
import app.api.ApiViewModel
import banner.createBannerAd
import app.util.getFragmentViewModel
import widget.LoadingDialog

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Built on first use with requireContext, so it is only usable while the fragment is attached.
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
    protected var bannerAd: BaseBannerAd? = null


    fun dismissDialog() {
        try {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        } catch (ex: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the returned root becomes the fragment's view.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // bannerAd stays null when no container was found or createBannerAd returned null.
        bannerAd?.destroy()
    }

    /**
     * Kept per fragment instance, so a recreated view does not trigger a new banner.
     */
    private var adLoaded = false
    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("click_fm_show_" + this::class.java.simpleName, null)

        // 初始化广告加载（仅执行一次）
        if (!adLoaded) {
            // view is null before onCreateView or after the view is destroyed; then no banner is
            // made.
            view?.findViewById<FrameLayout>(R.id.fl_ad_container)?.let { adContainer ->
                bannerAd = AdConfig.bannerAdClass.createBannerAd(requireContext())
                    ?.also { it.loadAd(adContainer) }
            }
            // Set even if no container existed, so no later resume retries.
            adLoaded = true
        }
        // Called after logging and the banner step, so subclasses see the ad already requested.
        onShow()
    }

    /** Runs on every resume, that is each time the fragment's page comes into view. */
    open fun onShow() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View model is fetched before initView so views can observe it; data loading follows.
        netViewModel = getFragmentViewModel(this, ApiViewModel::class.java)
        initView(view)
        initData()
    }

    /**
     * 显示等待框，默认不可以点击外部关闭
     */
    fun showDialog(cancelable: Boolean) {
        // Dismissing any current dialog first avoids stacking; cancelable governs both back key
        // and outside touch.
        dismissDialog()
        loadingDialog.setCancelable(cancelable)
        loadingDialog.setCanceledOnTouchOutside(cancelable)
        loadingDialog.show()
    }
}
