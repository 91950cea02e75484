/*
 * Handles interstitial show and dismiss events: while the ad is up playback is blocked, and on
 * dismissal it records the time and raises the show count in preferences, frees the manager's ad
 * slot, optionally reloads and runs the caller's one-shot callback.
 */
package ads

import app.util2.PreferenceDelegate
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.dratabex.popmusic.MusicApp

class InterstitialInteractionListener(
    private val manager: InterstitialAdManager
): PAGInterstitialAdInteractionListener {

    override fun onAdDismissed() {
        manager.isShowing = false
        var clickAdShowTimeSP: Long by PreferenceDelegate(
            "sp_ad_show_time",
            0L
        )
        clickAdShowTimeSP = System.currentTimeMillis()
        var adShowCountSP: Int by PreferenceDelegate(
            "sp_ad_show_count", 0
        )
        // For example, a stored count of 2 becomes 3.
        adShowCountSP = adShowCountSP + 1
        // Cleared before loadAd, whose held-ad check would otherwise return early.
        manager.interstitialAd = null

        MusicApp.mediaPlayService?.downloadPlayer?.playStateListener?.setCanPlay(true)

        if (manager.autoReload) manager.loadAd()
        manager.onDismissCallback?.invoke()
        manager.onDismissCallback = null
    }

    override fun onAdShowed() {
        manager.isShowing = true
        MusicApp.mediaPlayService?.downloadPlayer?.playStateListener?.setCanPlay(false)
    }
    override fun onAdClicked() {}
   }
