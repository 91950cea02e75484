package app.listener

import android.animation.ValueAnimator
import android.view.View
import com.dratabex.popmusic.ui.custom.PointLoadingTextView
import com.google.android.material.appbar.AppBarLayout

/**
 * Animator update listener shared by two animations, picked by [kind]: 0 steps a
 * [PointLoadingTextView] through a list of texts, any other value updates an [AppBarLayout].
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
            else -> { // AppBarLayout — apply the animated value to the background drawables,
                // then notify the layout's listeners
                val appBarLayout = target as AppBarLayout
                val bg = payload as la.f_2
                // In this branch the animator must produce Float values.
                val floatValue = animation.animatedValue as Float
                bg.j(floatValue)
                val fg = appBarLayout.v
                (fg as? la.f_2)?.j(floatValue)
                @Suppress("UNCHECKED_CAST")
                val listeners = appBarLayout.r as ArrayList<AppBarLayout.e_2>
                for (listener in listeners) {
                    listener.a()
                }
            }
        }
    }
}
