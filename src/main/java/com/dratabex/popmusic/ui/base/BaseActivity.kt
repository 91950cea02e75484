/*
 * Base activity that screens extend to get a data-bound layout, a shared ApiViewModel, system-bar
 * styling, an optional play bar and a banner ad. In onCreate the order is: register in
 * ActivityStack, bind the layout from getLayoutId, fetch the view model, style the bars, call
 * initData, then initView, then add the play bar into playerBarContainer. onResume logs a screen
 * event, re-attaches the player controller, loads interstitials and creates the banner on the
 * first resume only. onDestroy removes the ActivityStack entries and destroys the banner.
 */
package com.dratabex.popmusic.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.ad.adbase.BaseBannerAd
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.play.PlayDetailActivity
import com.google.firebase.analytics.FirebaseAnalytics

import app.ads.AdConfig
import app.ads.InterstitialAdManager
import app.api.ApiViewModel
import banner.createBannerAd
import androidx.appcompat.app.AppCompatActivity
import app.util2.ActivityStack
import app.api.ApiFactory
import app.util.getActivityViewModel
import widget.LoadingDialog
import app.listener.PlayBarView

import com.gyf.immersionbar.ImmersionBar

/**
 * Activity基类：封装 DataBinding、等待框、沉浸式状态栏、播放条及横幅广告
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    /**
     * Set after the first onResume, so the banner is set up at most once per activity instance.
     */
    private var adInitialized = false
    /**
     * Created on first use, so a screen that never shows the wait dialog never builds one.
     */
    val loadingDialog by lazy { LoadingDialog(this) }
    lateinit var mBinding: T
    @get:JvmName("netViewModelValue")
    lateinit var netViewModel: ApiViewModel
    /** Kotlin callers read `binding`/`getBinding()`, Java callers `getBinding()`; all are mBinding. */
    val binding: T @JvmName("bindingValue") get() = mBinding
    fun getBinding(): T = mBinding
    fun getNetViewModel(): ApiViewModel = netViewModel

    /**
     * Stays null when playerBarContainer returns null, which also skips both controller attach
     * steps.
     */
    var ytbView: PlayBarView? = null

    abstract fun initView()
    abstract fun initData()


    /**
     * Main-screen styling passes getStatusBarView to ImmersionBar instead of fitting system
     * windows.
     */
    open fun isMainActivity(): Boolean {
        // 默认判断是否为主界面
        return this is MainActivity
    }


    protected var bannerAd: BaseBannerAd? = null
    /**
     * Exceptions from dismiss are swallowed, so a caller can run this at any point without
     * guarding.
     */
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
        // 记录当前Activity
        ActivityStack.currentActivity = this

        // 加入棧
        ActivityStack.activities.add(this)
        // 初始化 DataBinding
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())

        // Assigned before initData and initView, so both may use netViewModel.
        netViewModel = getActivityViewModel(this, ApiViewModel::class.java)

        // The play detail screen gets no ImmersionBar setup here at all.
        if (!isPlayDetailActivity()) {
            if (isMainActivity()) {
                // 主界面：使用状态栏占位View
                val immersionBar = ImmersionBar.with(this)
                immersionBar.navigationBarColor(R.color.window_background)
                immersionBar.statusBarDarkFont(true, 0.2f)
                immersionBar.navigationBarDarkIcon(true, 0.2f)
                // A main screen that returns null here gets its colors and icon tints without a
                // status bar view.
                val statusBarView = getStatusBarView()
                if (statusBarView != null) {
                    immersionBar.statusBarView(statusBarView)
                }
                immersionBar.init()
            } else {
                // 普通页面：适配系统窗口
                val immersionBar = ImmersionBar.with(this)
                immersionBar.navigationBarColor(R.color.window_background)
                immersionBar.statusBarDarkFont(true, 0.2f)
                immersionBar.navigationBarDarkIcon(true, 0.2f)
                immersionBar.fitsSystemWindows(true)
                immersionBar.init()
            }
        }
        // Data runs before views in activities, the reverse of the fragment base classes.
        initData()
        // A screen that finished in initData builds no view.
        if (isFinishing) return
        initView()

        // 添加 PlayBarView 悬浮条
        playerBarContainer?.let { container ->
            ytbView = PlayBarView(this)
            // Height is 45.5 passed through ApiFactory.dp and truncated by toInt, at full parent
            // width.
            container.addView(
                ytbView,
                android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    ApiFactory.dp(45.5f).toInt()
                )
            )

            // 在 ytbView 添加到容器后再绑定 controller
            ytbView?.let { view ->
                MusicApp.mediaPlayService?.playerWrap?.let { ytbController ->
                    ytbController.attachTo(view.mBinding.flYtbContainer)
                }
            }
        }
    }
    open fun isPlayDetailActivity(): Boolean {
        // 默认判断是否为播放详情页
        return this is PlayDetailActivity
    }
    override fun onDestroy() {
        ActivityStack.currentActivity?.let {
            // Only clears currentActivity when it still points to this activity, compared by
            // hashCode, so a newer screen recorded there is kept.
            if (this.hashCode() == ActivityStack.currentActivity.hashCode()) {
                ActivityStack.currentActivity = null
            }
        }
        // 移除
        ActivityStack.activities.remove(this)
        super.onDestroy()
        // Runs after super.onDestroy; bannerAd is null when no ad container was found or
        // createBannerAd returned null.
        bannerAd?.destroy()
    }

    /**
     * 获取布局id,在onCreate方法调用
     */
    abstract fun getLayoutId(): Int

    /**
     * 获取状态栏绑定
     *
     */
    open fun getStatusBarView(): View? = null

    /**
     * The default null means no play bar unless a screen overrides this or playerBarContainer.
     */
    open fun getContentContainer(): ViewGroup? = null

    /** Where the play bar goes; the content container unless a screen names another. */
    open val playerBarContainer: ViewGroup?
        get() = getContentContainer()

    /**
     * Runs the callback stored under requestCode, and only on RESULT_OK; a null callback or a
     * canceled result does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultCallbacks.entries.forEach {
            if (it.key == requestCode && resultCode == RESULT_OK) {
                it.value?.invoke()
            }
        }
    }

    /**
     * One callback per request code because keys are unique; entries are never removed here, so a
     * callback fires again on every later OK result with that code.
     */
    val resultCallbacks = HashMap<Int, (() -> Unit)?>()

    /**
     * 显示等待框，默认不可以点击外部关闭
     */
    fun showDialog(cancelable: Boolean) {
        // Closing any shown dialog first means two calls do not stack; cancelable sets both
        // back-key and outside-touch dismissal.
        dismissDialog()
        loadingDialog.setCancelable(cancelable)
        loadingDialog.setCanceledOnTouchOutside(cancelable)
        loadingDialog.show()
    }

    /**
     * Each resume logs an event named after the concrete class, for example
     * click_ac_show_MainActivity, then re-attaches the app-wide player controller to this screen's
     * play bar so the screen in front hosts it again.
     */
    override fun onResume() {
        super.onResume()


        FirebaseAnalytics.getInstance(this).logEvent("click_ac_show_" + this::class.java.simpleName, null)
        
        // 如果 ytbView 存在，重新绑定 controller viewGroup
        ytbView?.let { view ->
            MusicApp.mediaPlayService?.playerWrap?.let { ytbController ->
                ytbController.attachTo(view.mBinding.flYtbContainer)
            }
        }

        // Both interstitial calls run on every resume of every screen.
        InterstitialAdManager.loadAd()
        InterstitialAdManager.refreshAd()


        // 初始化广告加载（仅执行一次）
        if (!adInitialized) {
            // Only layouts containing fl_ad_container get a banner.
            findViewById<FrameLayout>(R.id.fl_ad_container)?.let { adContainer ->
                bannerAd = AdConfig.bannerAdClass.createBannerAd(this@BaseActivity)
                    ?.also { it.loadAd(adContainer) }
            }
            // Set even when no container was found, so later resumes do not search again.
            adInitialized = true
        }

    }

}
