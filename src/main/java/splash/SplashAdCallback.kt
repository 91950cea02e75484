/*
 * Decides where the splash screen goes once the app-open load finishes: on success it shows the ad
 * if the network is up and the ad is under four hours old, otherwise it opens the main screen.
 */
package splash

import ads.AppOpenAdManager
import ads.InterstitialAdManager
import app.ads.AdConfig
import app.util3.NetworkUtils
import com.dratabex.popmusic.ui.splash.SplashActivity
import java.util.Date

class SplashAdCallback(
    private val activity: SplashActivity
) : AppOpenAdManager.AppOpenCallback {
    override fun onLoaded() {
        // Throws IllegalStateException unless the configured interstitial class is
        // InterstitialAdManager.
        check(AdConfig.interstitialAdClass == InterstitialAdManager::class) { "BaseInterstitialAd clazz not fount" }
        // makes sure the interstitial manager is created
        InterstitialAdManager.instance
        // Stopping the timer keeps its timeout from also navigating to main.
        activity.countDownTimer?.cancel()
        activity.countDownTimer = null

        val onDismiss = SplashAdCallbackAction(activity)
        val appOpenAdManager = AppOpenAdManager.instance
        // a loaded ad stays usable for four hours
        val isAdAvailable = appOpenAdManager.appOpenAd != null && (Date().time - appOpenAdManager.loadTime) < 14400000L
        if(NetworkUtils.isNetworkConnected() && isAdAvailable){
            AppOpenAdManager.instance.showAd("splash_ad",onDismiss)
        } else {
            activity.navigateToMain()
        }
        activity.paused=true

    }

    override fun onFailed() {
        activity.countDownTimer?.cancel()
        activity.countDownTimer = null
        activity.navigateToMain()
    }
}
