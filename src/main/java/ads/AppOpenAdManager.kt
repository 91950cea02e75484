/*
 * Holds one app-open ad for the app: loadAd requests it from the Pangle SDK, AppOpenLoadListener
 * stores it with its load time, and showAd shows it over the top activity. The fields are shared
 * with that listener, so a load starts only when no fresh ad is held and none is in flight, and
 * each dismissal loads the next ad.
 */
package ads

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.dratabex.popmusic.MusicApp
import java.util.Date

class AppOpenAdManager {
    var appOpenAd: PAGAppOpenAd? = null
    var isLoading = false
    var isShowingAd = false
    var loadTime = 0L
    /**
     * One-shot: the load listener invokes it once and then clears it, so callers set it before
     * each load.
     */
    var loadCallback: AppOpenCallback? = null
    var onDismissCallback: (() -> Unit)? = null
    private val request = PAGAppOpenRequest()

    fun loadAd() {
        if("YOUR_APP_OPEN_AD_ID".isEmpty()) return
        if (appOpenAd != null) {
            // a loaded ad stays usable for four hours
            if ((Date().time - loadTime) < 14400000L) return
            // Drops the expired ad so the load below can replace it.
            appOpenAd = null
        }
        if (isLoading) return
        isLoading = true
        request.setTimeout(30000)
        PAGAppOpenAd.loadAd(
            "YOUR_APP_OPEN_AD_ID",
            request,
            AppOpenLoadListener(this)
        )
    }

    fun showAd(placement:String?,onDismissCallback: (() -> Unit)?) {
        // Runs exactly once: now if nothing can be shown, or later on
        // dismissal.
        val currentActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        if (isShowingAd || appOpenAd == null || currentActivity == null || currentActivity.isFinishing || currentActivity.isDestroyed) {
            onDismissCallback?.invoke()
        } else {
            // Kept in a field because the listener reads it at dismissal, then clears it so it
            // runs only once.
            this@AppOpenAdManager.onDismissCallback = onDismissCallback
            appOpenAd!!.setAdInteractionListener(object : PAGAppOpenAdInteractionListener {
                override fun onAdDismissed() {
                    // Cleared before loadAd, whose held-ad check would otherwise return early.
                    appOpenAd = null
                    isShowingAd = false
                    MusicApp.mediaPlayService?.downloadPlayer?.playStateListener?.setCanPlay(true)
                    loadAd()
                    this@AppOpenAdManager.onDismissCallback?.invoke()
                   this@AppOpenAdManager.onDismissCallback=null
                }
                override fun onAdShowed() {
                    MusicApp.mediaPlayService?.downloadPlayer?.playStateListener?.setCanPlay(false)
                }
                override fun onAdClicked() {}
            })
            // Set before show so a second showAd call during display runs its callback at once
            // instead of showing again.
            isShowingAd = true
            appOpenAd?.show(currentActivity)

        }
    }

    interface AppOpenCallback {
        fun onLoaded()
        fun onFailed()
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppOpenAdManager()
        }
    }
}
