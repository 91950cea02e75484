/*
 * Creates a banner through createBannerAd on AdConfig.bannerAdClass and starts loading it into the
 * given container, or requests a PAG native ad and swaps it into a slot when it arrives.
 */
package ads

import android.content.Context
import android.widget.FrameLayout
import app.ads.AdConfig
import banner.createBannerAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.dratabex.popmusic.ad.adbase.BaseBannerAd

/**
 * Loads a banner of the configured class into a container outside the base classes' own
 * fl_ad_container, or a native ad into a native slot.
 */
object BannerAdLoader {
    /**
     * Returns null, and loads nothing, when createBannerAd yields no ad for the configured class;
     * otherwise returns the same ad after loadAd has been started on the container.
     */
    fun load(context: Context, container: FrameLayout): BaseBannerAd? =
        AdConfig.bannerAdClass.createBannerAd(context)?.also { it.loadAd(container) }

    /** Loads a native ad into a native slot; its media view replaces the slot's "loading" text. */
    fun loadNative(container: FrameLayout) =
        PAGNativeAd.loadAd("YOUR_NATIVE_AD_ID", PAGNativeRequest(), object : PAGNativeAdLoadListener {
            override fun onAdLoaded(ad: PAGNativeAd) {
                // Removing the children first drops the placeholder, so the media view is the
                // slot's only child.
                container.removeAllViews()
                container.addView(ad.nativeAdData.mediaView)
            }

            override fun onError(code: Int, message: String) {}
        })
}
