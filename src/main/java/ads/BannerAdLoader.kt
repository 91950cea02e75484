package ads

import android.content.Context
import android.widget.FrameLayout
import app.ads.AdConfig
import banner.createBannerAd
import com.dratabex.popmusic.ad.adbase.BaseBannerAd

/**
 * Loads a banner of the configured class into a container outside the base classes' own
 * fl_ad_container.
 */
object BannerAdLoader {
    fun load(context: Context, container: FrameLayout): BaseBannerAd? =
        AdConfig.bannerAdClass.createBannerAd(context)?.also { it.loadAd(container) }
}
