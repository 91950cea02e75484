/*
 * Passes the selected banner page to a BannerIndicator and makes it redraw; scroll offsets and
 * scroll state changes are ignored.
 */
package app.listener

import com.dratabex.popmusic.ui.custom.BannerIndicator
import com.youth.banner.listener.OnPageChangeListener

class BannerPageListener(private val indicator: BannerIndicator) : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Redraw the indicator so the newly stored position shows.
        indicator.position = position
        indicator.invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
