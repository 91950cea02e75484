/*
 * A horizontal bar of BottomChildView tabs that reports selections through OnTabSelectListener. It
 * posts a PostedViewTask for itself right after construction.
 */
package com.dratabex.popmusic.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.activity.PostedViewTask

/**
 * 底部tab视图
 */
class BottomNavigationView(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(
    context, attrs, 0
) {
    companion object {
        const val DEFAULT_ZERO = 0
    }
    var tabEnabled: Boolean = true
    /**
     * selectTab styles only the views held in this list, not other children of the layout.
     */
    val tabs = ArrayList<BottomChildView>()
    private var tabSelectListener: OnTabSelectListener? = null
    var selectedIndex = 0

    init {
        orientation = HORIZONTAL
        val runnable = PostedViewTask(9, this)
        this.post(runnable)
    }

    interface OnTabSelectListener {
        /**
         * @param index 所选tab的索引
         */
        fun onTabSelected(index: Int)
    }

    fun setOnTabSelectorListener(listener: OnTabSelectListener) {
        this.tabSelectListener = listener
    }

    fun selectTab(index: Int) {
        // The listener hears of the index before the tabs are restyled; an index outside tabs
        // leaves every tab unselected.
        this.tabSelectListener?.onTabSelected(index)
        tabs.forEachIndexed { childIndex, tab ->
            tab.setSelector(index == childIndex)
        }
    }
}
