/*
 * ViewAnimator that rotates its children automatically: a CoverSwitchRunnable posted on
 * switchHandler shows the next child every six seconds, after a 500 ms start delay. Attaching
 * clears pending posts and starts a fresh chain, and detaching clears it.
 * RadioBannerNativeAdContainer also clears it to stop the rotation.
 */
package com.dratabex.popmusic.ui.custom

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ViewAnimator

class RadioCoverViewSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ViewAnimator(context, attrs) {

    companion object {

        const val UNSET_VALUE = 0

    }

    lateinit var switchHandler: Handler
    /**
     * 6000 ms between switches, read by CoverSwitchRunnable each time it re-posts itself.
     */
    val intervalMillis = 6*1000L

    init {
        switchHandler = Handler(Looper.getMainLooper())
        val runnable = Runnable { CoverSwitchRunnable(this).run() }
        switchHandler.postDelayed(runnable, 500L)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clearing first keeps a single chain running, even though init has already posted one.
        switchHandler.removeCallbacksAndMessages(null)
        switchHandler.postDelayed(Runnable { CoverSwitchRunnable(this).run() }, 500L)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        switchHandler.removeCallbacksAndMessages(null)
    }
}
