/*
 * Text view that animates a cycling ellipsis: an endless 1.5 s ValueAnimator over 0..299 feeds
 * AnimationUpdateHandler with the three dot strings. The animation runs while the view is visible
 * and attached, and it is cancelled when the view is hidden or detached.
 */
package com.dratabex.popmusic.ui.custom

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.listener.AnimationUpdateHandler

class PointLoadingTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    var animator: ValueAnimator? = null

    companion object {

        const val UNSET_VALUE = 0

    }

    init {
        // Each string is three characters long, padded with spaces.
        val pointList = listOf(".  ", ".. ", "...")
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 299)
                    .apply {
                        duration = 1500
                        repeatCount = ValueAnimator.INFINITE
                        addUpdateListener(AnimationUpdateHandler(pointList, UNSET_VALUE, this@PointLoadingTextView
                        ))
                    }
        }
    }

    /**
     * Any visibility change of this view or an ancestor starts or cancels the animator.
     */
    override fun dispatchVisibilityChanged(changedView: View, visibility: Int) {
        super.dispatchVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            animator?.start()
        } else {
            animator?.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Does not start the animator again if it is already started, so attaching does not
        // restart a running cycle.
        if (isShown && animator?.isStarted != true) {
            animator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
