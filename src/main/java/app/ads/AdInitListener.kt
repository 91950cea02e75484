/*
 * On successful ad SDK initialisation, preloads the interstitial ad and refreshes the app-open ad.
 */
package app.ads

import com.bytedance.sdk.openadsdk.api.init.PAGSdk

internal class AdInitListener : PAGSdk.PAGInitCallback {

    override fun success() {
        InterstitialAdManager.loadAd()
        InterstitialAdManager.refreshAd()
    }

    override fun fail(code: Int, message: String) {
    }
}
