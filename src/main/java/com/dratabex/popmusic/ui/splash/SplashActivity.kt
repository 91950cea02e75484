/*
 * Shows a full-screen splash, then moves on to the main screen, forwarding a deep link when one is
 * given. initData hides the system bars and exits at once if other activities are already open.
 * Otherwise it refreshes the interstitial ad and posts navigateRunnable on the countdown view with
 * a two-second delay. navigateToMain starts MainActivity unless it is already in the stack, then
 * finishes. onStop and onDestroy cancel the pending runnable and timer and null finishCallback, so
 * a later onResume with paused still false calls navigateToMain directly.
 */
package com.dratabex.popmusic.ui.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.BaseBundle
import android.os.CountDownTimer
import android.view.ViewGroup

import app.databinding.CountdownBaseBinding
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.base.BaseActivity

import app.task.DispatchTask

import ads.AppOpenAdManager
import app.ads.InterstitialAdManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.util.trackNetStatus

class SplashActivity : BaseActivity<CountdownBaseBinding>() {

    var paused: Boolean = false

    var countDownTimer: CountDownTimer? = null
    /**
     * Posted with a 2000 ms delay in initData and removed again in onStop and onDestroy, so it
     * cannot fire after the splash has left the foreground.
     */
    private val navigateRunnable =
        DispatchTask(8, this)
    private var finishCallback: (() -> Unit)? = {
        if (paused) {
            navigateToMain()
        }
    }

    /**
     * Back presses are swallowed, so the splash cannot be dismissed during the delay.
     */
    override fun onBackPressed() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun isPlayDetailActivity(): Boolean {
        return true
    }

    override fun getContentContainer(): ViewGroup? {
        return null
    }

    override fun initView() {
        // GlobalScope is not tied to this activity, so the coroutine keeps running after the
        // splash finishes.
        GlobalScope.launch {
            trackNetStatus("")
        }
    }

    override fun initData() {
        val sdk = ImmersionBar.with(this)
        sdk.fullScreen(true)
        sdk.hideBar(BarHide.FLAG_HIDE_BAR)
        // On EMUI 3.x the navigation-bar flag is set by hand: ordinal + 1 equal to 2 or 3 (ordinal
        // 1 or 2) sets hideNavigationBar to true, and any other ordinal sets it to false.
        if (OSUtils.isEMUI3_x()) {
            val mode = sdk.barParams.barHide.ordinal + 1;
            val isDark = (mode == 2 || mode == 3)
            sdk.barParams.hideNavigationBar = isDark
        }
        sdk.init();
        // More than one live activity means the app was already running, so the splash finishes
        // without refreshing the ad or scheduling navigation.
        if (ActivityUtils.getActivityList().size > 1) {
            finish()
            return
        }
        InterstitialAdManager.refreshAd()

        binding.countdownText.postDelayed(
            navigateRunnable, 2000
        )
    }

    fun navigateToMain() {
        // Clears the app-open ad's load callback before leaving the splash.
        AppOpenAdManager.instance.loadCallback = null
        // Only open the main screen when it is not already in the activity stack
        val mainInStack = ActivityUtils.getActivityList().any {
            (it as Activity).javaClass == MainActivity::class.java
        }
        if (!mainInStack) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        try {
            var scheme: String? = null
            // A string extra named scheme, when present, is opened as an ACTION_VIEW intent after
            // MainActivity has been started; assigning flags replaces any others with
            // FLAG_ACTIVITY_CLEAR_TOP.
            val extras: BaseBundle? = intent.extras
            if (extras != null) {
                scheme = extras.getString("scheme")
            }
            if (scheme != null) {
                val schemeIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
                schemeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(schemeIntent)
                finish()
            }
        } catch (e: Exception) {
        }
        // Any exception from parsing or starting the deep link is swallowed, and the splash
        // finishes in every case.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        finishCallback = null
        binding.countdownText.removeCallbacks(navigateRunnable)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onResume() {
        super.onResume()

        // finishCallback only becomes null in onStop or onDestroy. So this branch runs when the
        // user comes back to a stopped splash, and it navigates immediately instead of waiting for
        // the cancelled delay.
        if (finishCallback == null && !paused) {
            navigateToMain()
        }
    }

    override fun onStop() {
        super.onStop()
        finishCallback = null
        binding.countdownText.removeCallbacks(navigateRunnable)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
