/*
 * Receives the SDK's app-open load result and writes it into AppOpenAdManager, clearing isLoading
 * either way so later loads can start.
 */
package ads

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
import java.util.Date

class AppOpenLoadListener(
    private val manager: AppOpenAdManager
) : PAGAppOpenAdLoadListener {
    override fun onAdLoaded(ad: PAGAppOpenAd) {
        manager.appOpenAd = ad
        manager.isLoading = false
        // Stamped here so the four-hour freshness checks measure from load.
        manager.loadTime = Date().time
        manager.loadCallback?.onLoaded()
        manager.loadCallback = null
    }
    override fun onError(errorCode: Int, errorMsg: String) {
        manager.isLoading = false
        manager.loadCallback?.onFailed()
        manager.loadCallback = null
    }
}
