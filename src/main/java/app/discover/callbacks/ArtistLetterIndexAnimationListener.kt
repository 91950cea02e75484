/*
 * Animation listener for the letter index: when an animation ends, the letter index is made
 * visible, and the start and repeat events are ignored. ArtistListScrollListener attaches it to
 * its fade-in.
 */
package app.discover.callbacks

import android.view.View
import android.view.animation.Animation

import com.dratabex.popmusic.ui.discover.ArtistListFragment

class ArtistLetterIndexAnimationListener(
    private val fragment: ArtistListFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        fragment.binding.letterIndex.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
