/*
 * Stores a loaded interstitial on its manager and clears isLoading on success or error; no caller
 * is notified, so a failure only allows a later retry.
 */
package ads

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener

class InterstitialLoadListener(
    private val manager: InterstitialAdManager
): PAGInterstitialAdLoadListener{

    override fun onAdLoaded(ad: PAGInterstitialAd) {
        manager.interstitialAd = ad
        manager.isLoading = false

    }

    override fun onError(errorCode: Int, errorMsg: String) {
        manager.isLoading = false
    }
}
