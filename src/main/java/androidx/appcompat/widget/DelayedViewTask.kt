/*
 * Casts target according to kind and runs one action on it; unknown kinds are ignored.
 */
package androidx.appcompat.widget

import android.view.View
import com.dratabex.popmusic.ui.discover.ArtistListFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Runnable the app posts with a delay; kind picks what it does with target.
 * 4: an expanded bottom sheet, once laid out, peeks at its full height.
 * 6: the artist list's side bar fades out once the list has stopped scrolling.
 */
class DelayedViewTask(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // BottomSheetBehavior.from throws when the view's layout params carry no
            // BottomSheetBehavior, and height is zero before layout, which is why this task runs
            // after a delay.
            4 -> (target as View).let { BottomSheetBehavior.from(it).peekHeight = it.height }
            6 -> (target as ArtistListFragment).hideSideBar()
        }
    }
}
