/*
 * Fixed ad settings read by InterstitialAdManager: the active interstitial and banner classes, the
 * slot id, a two-minute show interval and a show cap.
 */
package app.ads

import ads.InterstitialAdManager as redirectingAdManager
import com.dratabex.popmusic.ad.pangle.PangleBannerAd
import kotlin.reflect.KClass

object AdConfig {

    val interstitialAdClass: KClass<redirectingAdManager> = redirectingAdManager::class
    val bannerAdClass: KClass<PangleBannerAd> = PangleBannerAd::class
    val adSlotId: String = "YOUR_APP_ID"
    val intervalMillis: Long = 2 * 60 * 1000L
    val maxShowCount: Int = 10

}
