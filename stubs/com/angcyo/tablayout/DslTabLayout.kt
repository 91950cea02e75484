// Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry serves: a row of tab views of
// which one is selected. A tap or setCurrentItem selects a tab, tells the config's
// onSelectIndexChange and moves a linked pager (the app's ViewPagerBeldeVo).
package com.angcyo.tablayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.ui.listener.BeldeVo

/**
 * Tabs are laid out by a plain horizontal LinearLayout that never scrolls, while the library's
 * DslTabLayout measures and scrolls its tabs itself and draws an animated indicator under the
 * selected tab; here tabIndicator only keeps indices and nothing draws it.
 */
class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val tabIndicator = DslTabIndicator()
    val dslSelector = DslSelector(this)
    val _scrollAnimator: ValueAnimator = ValueAnimator()
    var _viewPagerDelegate: BeldeVo? = null
    var _viewPagerScrollState = 0
    var tabLayoutConfig: DslTabLayoutConfig? = null
    private var tabIndicatorAnimationDuration = 240L

    init {
        orientation = HORIZONTAL
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit = {}) {
        val layoutConfig = tabLayoutConfig ?: DslTabLayoutConfig().also { tabLayoutConfig = it }
        layoutConfig.config()
    }

    fun setupViewPager(viewPagerDelegate: BeldeVo) {
        _viewPagerDelegate = viewPagerDelegate
    }

    /**
     * The duration is only stored, because nothing animates in this stub; in the library it times
     * the indicator's move to the new tab.
     */
    fun setTabIndicatorAnimationDuration(duration: Long) {
        tabIndicatorAnimationDuration = duration
    }

    /** Selects the tab at [index]; with [notify] the config and the linked pager hear of it. */
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index < 0 || index >= childCount) return
        val fromIndex = dslSelector.dslSelectIndex
        val reselect = fromIndex == index
        dslSelector.dslSelectIndex = index
        tabIndicator.currentIndex = index
        tabIndicator._targetIndex = index
        dslSelector.updateStyle()
        if (notify) {
            tabLayoutConfig?.let { it.onSelectIndexChange(fromIndex, listOf(index), reselect, fromUser) }
            _viewPagerDelegate?.scrollToPage(fromIndex, index, fromUser)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true, true) }
        dslSelector.updateStyle()
    }

    /** Indicator progress between currentIndex and _targetIndex while a pager is dragged. */
    fun _onAnimateValue(value: Float) {
        tabIndicator.positionOffset = value
        invalidate()
    }

    fun _onAnimateEnd() {
        tabIndicator.positionOffset = 0f
        tabIndicator.currentIndex = dslSelector.dslSelectIndex
        tabIndicator._targetIndex = dslSelector.dslSelectIndex
    }
}

class DslTabLayoutConfig {
    /** (fromIndex, selectIndexList, reselect, fromUser) */
    var onSelectIndexChange: (Int, List<Int>, Boolean, Boolean) -> Unit = { _, _, _, _ -> }
}

class DslTabIndicator {
    var indicatorAnim = true
    var currentIndex = 0
    var _targetIndex = 0
    var positionOffset = 0f
}

class DslSelector(private val tabLayout: DslTabLayout) {
    var dslSelectIndex = 0

    /** Marks the selected tab view as selected and the others as not. */
    fun updateStyle() {
        for (i in 0 until tabLayout.childCount) {
            tabLayout.getChildAt(i).isSelected = i == dslSelectIndex
        }
    }
}
