/*
 * Pangle-backed BaseBannerAd that requests a 320 by 50 banner through PAGBannerAd.loadAd. The
 * result goes to a BannerLoadListener, which is built from this instance and the target layout.
 */
package com.dratabex.popmusic.ad.pangle

import ads.BannerLoadListener
import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.dratabex.popmusic.ad.adbase.BaseBannerAd
import app.util3.NetworkUtils

class PangleBannerAd @Keep constructor(context: Context) :BaseBannerAd(context){
    /**
     * A single request object is created per instance and reused by every loadAd call.
     */
    val bannerRequest = PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50)

    /**
     * This class never assigns the field, and destroy does nothing while it is null.
     */
    var bannerAd: PAGBannerAd? = null

    override fun destroy() {
         bannerAd?.destroy()
    }

    override fun loadAd(layout: FrameLayout) {
        if(!NetworkUtils.isNetworkConnected()|| "YOUR_PANGLE_BANNER_ID".isNotEmpty()){
            PAGBannerAd.loadAd("YOUR_PANGLE_BANNER_ID",bannerRequest,BannerLoadListener(this,layout))
        }
    }
}
