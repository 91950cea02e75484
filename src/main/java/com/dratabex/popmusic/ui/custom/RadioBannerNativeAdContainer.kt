/*
 * Frame container for a native ad placed inside a RadioCoverViewSwitcher. Adding a child stops the
 * switcher's scheduled rotation. The first time the container becomes visible with some part of it
 * on screen, it marks the ad as exposed.
 */
package com.dratabex.popmusic.ui.custom

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class RadioBannerNativeAdContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private var handler = Handler(Looper.getMainLooper())

    private var adExposed = false

    /**
     * Recomputed from the display metrics on every read.
     */
    private val screenMetrics: Point
        get() {
            val dm = context.resources.displayMetrics
            val screenWidth = dm.widthPixels
            val screenHeight = dm.heightPixels
            return Point(screenWidth, screenHeight)
        }


    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        super.addView(child, params)
        // When the grandparent is the switcher, clearing its handler removes any pending
        // CoverSwitchRunnable and stops the cover rotation.
        val viewSwitcher = parent.parent
        if (viewSwitcher is RadioCoverViewSwitcher) {
            viewSwitcher.switchHandler.removeCallbacksAndMessages(null)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // adExposed only changes from false to true, so later visibility changes skip this check;
        // getLocalVisibleRect returns true when any part of the view is visible.
        if (visibility == VISIBLE && !adExposed) {
            val screenWidth = screenMetrics.x
            val screenHeight = screenMetrics.y
            val ret = Rect(0, 0, screenWidth, screenHeight)
            val location = IntArray(2)
            getLocationInWindow(location)
            if (getLocalVisibleRect(ret)) {
                adExposed = true
            }
        }
    }
}
