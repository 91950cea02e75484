package app.listener

import android.animation.ValueAnimator
import android.view.View
import com.dratabex.popmusic.ui.custom.PointLoadingTextView

/**
 * Animator update listener shared by two animations, picked by [kind]: 0 steps a
 * [PointLoadingTextView] through a list of texts.
 */
class AnimationUpdateHandler(
    val payload: Any?,
    val kind: Int,
    val target: View?,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> { // PointLoadingTextView — show the scoreText entry picked by the animated value
                // payload and target must match kind; a mismatch throws ClassCastException.
                val textView = target as PointLoadingTextView
                val scoreText = payload as List<*>
                // The animated Int is divided by 100 to pick the entry, e.g. 250 selects index 2,
                // so the animator's range must stay below 100 × list size.
                val value = animation.animatedValue as Int / 100
                @Suppress("UNCHECKED_CAST")
                textView.setText((scoreText as List<CharSequence>)[value])
            }
        }
    }
}
