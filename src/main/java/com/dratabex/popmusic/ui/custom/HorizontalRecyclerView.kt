/*
 * RecyclerView that installs its own horizontal, non-reversed linear layout manager and turns off
 * nested scrolling, so callers need not set a layout manager.
 */
package com.dratabex.popmusic.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : RecyclerView(context, attrs, 0) {

    init {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.layoutManager = layoutManager
        this.isNestedScrollingEnabled = false
    }


    /**
     * Reports horizontal scrollability in both directions, whatever the content or the current
     * offset.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return true
    }
}
