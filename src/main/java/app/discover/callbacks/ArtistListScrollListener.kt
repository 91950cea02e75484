/*
 * Drives the letter index beside the artist list from scroll events. While the list scrolls, it
 * tracks the letter of the first visible artist and fades the index in if the index is not
 * visible. When scrolling stops, it reschedules one shared delayed task. It also calls
 * toggleEmptyView with true once the first visible item lies past data index 5.
 */
package app.discover.callbacks

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.appcompat.widget.DelayedViewTask
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dratabex.popmusic.logic.bean.ArtistListInfo
import com.dratabex.popmusic.ui.discover.ArtistListFragment

class ArtistListScrollListener(
    private val fragment: ArtistListFragment
) : RecyclerView.OnScrollListener() {
    /**
     * The same instance is both posted and removed, because removeCallbacks only cancels that
     * exact Runnable object.
     */
    private val hideSideBarTask = DelayedViewTask(6, fragment)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // When scrolling stops, the task this listener posted earlier is removed first, so only one
        // delayed task runs 3000 ms later.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.binding.recyclerView.handler.removeCallbacks(hideSideBarTask)
            fragment.binding.recyclerView.handler.postDelayed(
                hideSideBarTask,
                3000
            )
        } else {
            // Scrolling resumed, so the delayed task this listener posted is removed.
            fragment.binding.recyclerView.handler.removeCallbacks(hideSideBarTask)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // With no artist data nothing is updated, so an empty list is never indexed.
        if (fragment.artistAdapter.data.isNotEmpty()) {
            val layoutManager =
                fragment.binding.recyclerView.layoutManager as LinearLayoutManager
            // The header row, if any, is not part of the adapter's items
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() -
                if (fragment.artistAdapter.hasHeaderLayout()) 1 else 0

            // A negative index skips the letter lookup, for example -1 when only the header row is
            // showing. With a header, layout position 3 maps to data index 2.
            if (firstVisibleItemPosition >= 0) {
                val index = (fragment.artistAdapter.data[firstVisibleItemPosition] as ArtistListInfo).letter

                fragment.binding.letterIndex.setChooseByKey(index)
            }

            if (firstVisibleItemPosition >= 0 &&
                fragment.binding.letterIndex.visibility != View.VISIBLE
            ) {
                // Visibility is set before the fade starts, so this block does not restart on the
                // next scroll event. fillAfter keeps the final alpha of 1 once the 500 ms fade
                // ends.
                fragment.binding.letterIndex.visibility = View.VISIBLE
                fragment.binding.letterIndex.clearAnimation()
                val alphaAnimation: Animation = AlphaAnimation(0.0F, 1.0F)
                alphaAnimation.duration = 500
                alphaAnimation.fillAfter = true
                alphaAnimation.setAnimationListener(
                    ArtistLetterIndexAnimationListener(fragment)
                )
                fragment.binding.letterIndex.startAnimation(alphaAnimation)
            }

            // For example, data index 6 passes true, while 5 or any negative index passes false.
            if (firstVisibleItemPosition > 5) {
                fragment.toggleEmptyView(true)
            } else {
                fragment.toggleEmptyView(false)
            }
        }
    }
}
