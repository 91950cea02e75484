/*
 * Applies each animation frame's float value as the window alpha of a popup's host activity, so
 * the screen behind the popup fades as the animator runs.
 */
package app.listener

import android.animation.ValueAnimator

class AlphaUpdateListener(private val mode: Int, private val target: Any) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Mode 0 expects a FadePopupWindow target; a mismatched pair throws ClassCastException.
        when (mode) {
            // Any other mode matches no branch and the frame is ignored.
            0 -> {
                val popup = target as FadePopupWindow
                val alpha = animation.animatedValue as Float
                val lParams = popup.activity.window.attributes
                lParams.alpha = alpha
                // The attributes are written back because only assigning them to the window makes
                // it apply the new alpha.
                popup.activity.window.attributes = lParams
            }
        }
    }
}
