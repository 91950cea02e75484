/*
 * Gates interstitial loading and showing by a last-show time and a show count kept in preferences,
 * and keeps the app-open ad fresh. loadAd resets both values each new day and starts a load
 * shortly before the interval ends. showAd debounces calls, then either shows the loaded ad with
 * onDismiss stored on the shared instance, or reports the limit and calls onDismiss. Any AdConfig
 * class other than the redirecting manager throws.
 */
package app.ads

import android.app.Activity
import ads.AppOpenAdManager
import ads.InterstitialInteractionListener
import ads.InterstitialAdManager as redirectingAdManager
import app.util.reportEvent
import app.util2.PreferenceDelegate
import app.util3.NetworkUtils
import com.dratabex.popmusic.ui.base.BaseActivity
import java.util.Calendar
import java.util.Date

object InterstitialAdManager {

    /**
     * Debounce stamp for showAd; it is held in memory only, so it starts at zero in each process.
     */
    private var lastShowTime = 0L

    fun loadAd() {
        when (AdConfig.interstitialAdClass) {
            redirectingAdManager::class -> {
                val instance = redirectingAdManager.instance
                var time by PreferenceDelegate("sp_ad_show_time", 0L)
                var times by PreferenceDelegate("sp_ad_show_count", 0)
                // Start of the current day
                val dataTime = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                // A stored time of 0, or one from an earlier day, falls outside today's half-open
                // range, so both values reset to 0.
                if (time !in dataTime until dataTime + 24 * 60 * 60 * 1000L) {
                    // 重置计数
                    time = 0L
                    times = 0
                }
                // The +30000 lets loading start 30 s before showing is allowed: a last show at
                // 10:00:00 permits a load from 10:01:30 and a show from 10:02:00.
                if (instance.interstitialAd == null && (System.currentTimeMillis() - time + 30000) >= AdConfig.intervalMillis && times <= AdConfig.maxShowCount) {
                    instance.loadAd()
                }
            }

            else -> {
                error("BaseInterstitialAd clazz not fount")
            }
        }
    }
    fun refreshAd() {
        val instance = AppOpenAdManager.instance
        // Reload unless a loaded ad is younger than four hours
        if (!(instance.appOpenAd != null && Date().time - instance.loadTime < 4 * 60 * 60 * 1000L)) {
            AppOpenAdManager.instance.loadAd()
        }
    }

    /**
     * The form some callers use: shows through the given manager, then runs onDismiss.
     */
    fun showThen(manager: InterstitialAdManager, activity: Activity, placement: String, onDismiss: () -> Unit) =
        manager.showAd(activity, placement, onDismiss)

    fun showAd(activity: Activity, placement: String, onDismiss: () -> Unit) {
        // Calls within 500 ms of the previous one, or from other activity types, return without
        // calling onDismiss.
        if ((System.currentTimeMillis() - lastShowTime) < 500) return
        if (activity !is BaseActivity<*>) return
        // The stamp is set before the limit checks, so even a call that ends in the fallback
        // starts a new 500 ms window.
        lastShowTime = System.currentTimeMillis()
        reportEvent("ad_can_show", placementId = placement)

        when (AdConfig.interstitialAdClass) {
            redirectingAdManager::class -> {
                val instance = redirectingAdManager.instance
                val time by PreferenceDelegate("sp_ad_show_time", 0L)
                val times by PreferenceDelegate("sp_ad_show_count", 0)

                val currentTime = System.currentTimeMillis()
                // This is captured before any load below, so a load started by this call never
                // makes this same call show.
                val hasLoadAd = instance.interstitialAd != null
                // 如果没加载完成 判断是否加载
                if (!hasLoadAd && (currentTime - time + 30000) >= AdConfig.intervalMillis && times <= AdConfig.maxShowCount) {
                    instance.loadAd()
                }
                // Showing needs the full interval, unlike the 30 s early load above; both checks
                // use times <= maxShowCount.
                if ((currentTime - time) >= AdConfig.intervalMillis && times <= AdConfig.maxShowCount) {
                    if (NetworkUtils.isNetworkConnected() && hasLoadAd) {
                        instance.onDismissCallback = onDismiss
                        // The ad and the activity are checked again here; if the activity is
                        // finishing or destroyed, the stored callback runs and is cleared at once.
                        if (instance.interstitialAd == null || activity.isFinishing || activity.isDestroyed || activity !is BaseActivity<*>) {
                            instance.onDismissCallback?.invoke()
                            instance.onDismissCallback = null
                        } else {
                            instance.interstitialAd!!.setAdInteractionListener(InterstitialInteractionListener(instance))
                            instance.interstitialAd?.show(activity)
                        }
                        reportEvent("ad_pre_show", placementId = placement, adId = "YOUR_AD_SLOT_ID")
                    } else {
                        reportEvent("ad_show_limit", placementId = placement, extra = "net = ${NetworkUtils.isNetworkConnected()} ; hasLoadAd = $hasLoadAd" , adId = "YOUR_AD_SLOT_ID")
                        onDismiss()
                    }
                } else {
                    // Both limit branches still call onDismiss so the caller's flow continues, and
                    // they put the reason in extra.
                    reportEvent("ad_show_limit", placementId = placement, extra = "times = $times ; time = ${currentTime - time} ; isLoading = ${instance.isLoading}" , adId = "YOUR_AD_SLOT_ID")
                    onDismiss()
                }
            }

            else -> {
                error("BaseInterstitialAd clazz not fount")
            }
        }
    }
}
