/*
 * Holds one interstitial ad for the app and starts a Pangle load only when none is held and
 * isLoading, inherited from BaseAdManager, is false.
 */
package ads

import app.base.BaseAdManager
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest

class InterstitialAdManager : BaseAdManager() {
    var interstitialAd: PAGInterstitialAd? = null
    var onDismissCallback: (() -> Unit)? = null
    private val request = PAGInterstitialRequest()

    /**
     * Read by InterstitialInteractionListener to decide whether a dismissal triggers the next
     * load.
     */
    var autoReload= true

    fun loadAd() {
        if (interstitialAd != null) return
        if (isLoading) return
        if ("YOUR_INTERSTITIAL_AD_ID".isEmpty()) return
        isLoading = true
        PAGInterstitialAd.loadAd(
            "YOUR_INTERSTITIAL_AD_ID",
            request,
            InterstitialLoadListener(this)
        )
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InterstitialAdManager() }
    }
}
