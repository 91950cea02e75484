package app.listener

import android.animation.ValueAnimator
import pa.k_2

class AlphaUpdateListener(private val mode: Int, private val target: Any) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Mode 0 expects a FadePopupWindow target, and any other mode casts to k_2, so a
        // mismatched pair throws ClassCastException.
        when (mode) {
            0 -> {
                val popup = target as FadePopupWindow
                val alpha = animation.animatedValue as Float
                val lParams = popup.activity.window.attributes
                lParams.alpha = alpha
                popup.activity.window.attributes = lParams
            }
            else -> {
                val controller = target as k_2
                val alpha = animation.animatedValue as Float
                controller.d_3.alpha = alpha
            }
        }
    }
}
