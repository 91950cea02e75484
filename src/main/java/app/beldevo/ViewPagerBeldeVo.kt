/*
 * Links a ViewPager2 with an optional DslTabLayout in both directions. The constructor registers
 * the object as the pager's page-change callback and hands it to the tab layout as its BeldeVo,
 * which the layout uses to move pages and read the current page. Pager callbacks then drive the
 * layout's indicator: drag offsets animate it, scroll states are stored for onPageScrolled to
 * read, and idle ends the animation.
 */
package app.beldevo

import androidx.viewpager2.widget.ViewPager2
import app.ui.listener.BeldeVo
import com.angcyo.tablayout.DslTabLayout
import kotlin.math.abs

class ViewPagerBeldeVo(val viewPager: ViewPager2, val tabLayout: DslTabLayout?) :
    ViewPager2.OnPageChangeCallback(), BeldeVo {

    /**是否需要平滑滚动*/
    val smoothScroll: Boolean? = null

    init {
        viewPager.registerOnPageChangeCallback(this)
        tabLayout?.setupViewPager(this)
    }

    override fun scrollToPage(fromPage: Int, toPage: Int, animate: Boolean) {
        if (animate) {
            // Because smoothScroll is null, smoothness depends on distance: a move from page 2 to
            // 3 animates, while a move from 0 to 4 jumps.
            viewPager.setCurrentItem(toPage, smoothScroll ?: (abs(toPage - fromPage) <= 1))
        }
    }

    override fun getCurrentPosition(): Int {
        return viewPager.currentItem
    }

    //<editor-fold desc="ViewPager2.OnPageChangeCallback">

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        tabLayout?.run {
            // Offsets are ignored while the tab layout runs its own scroll animation.
            if (!_scrollAnimator.isStarted) {
                // A position below the current page means a drag toward the previous page. For
                // example, with current page 3, position 2 and offset 0.3, the indicator goes from
                // 3 to 2 at progress 0.7.
                if (position < (_viewPagerDelegate?.getCurrentPosition() ?: 0)) {
                    if (_viewPagerScrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                        tabIndicator.run {
                            currentIndex = position + 1
                            _targetIndex = position
                        }
                    }
                    _onAnimateValue(1 - positionOffset)
                } else {
                    // Indices are set only while dragging, so settling keeps the pair chosen
                    // during the drag.
                    if (_viewPagerScrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                        tabIndicator.run {
                            currentIndex = position
                            _targetIndex = position + 1
                        }
                    }
                    _onAnimateValue(positionOffset)
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        tabLayout?.run {
            // The state is saved before the idle check because onPageScrolled reads it.
            _viewPagerScrollState = state
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                _onAnimateEnd()
                dslSelector.updateStyle()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        tabLayout?.run {
            setCurrentItem(position, true, false)
        }
    }

    //</editor-fold desc="ViewPager2.OnPageChangeCallback">

}
