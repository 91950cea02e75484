/*
 * Places a loaded Pangle banner into a given FrameLayout and records the ad on its PangleBannerAd;
 * load errors leave the container unchanged.
 */
package ads

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.dratabex.popmusic.ad.pangle.PangleBannerAd

class BannerLoadListener(
    val pangleBanner: PangleBannerAd,
    layout: FrameLayout
) : PAGBannerAdLoadListener {
    val container: ViewGroup = layout

    override fun onAdLoaded(banner: PAGBannerAd) {
        pangleBanner.bannerAd = banner
        // Removes any earlier banner so the container holds one view, centered at its own size.
        container.removeAllViews()

        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.CENTER }
        container.addView(banner.bannerView, lp)
    }

    override fun onError(errorCode: Int, errorMsg: String) {}
}
