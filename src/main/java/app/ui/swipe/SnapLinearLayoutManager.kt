/*
 * Smooth scroller that ends vertical scrolls with the target view aligned to the list's start
 * edge.
 */
package app.ui.swipe

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SnapLinearLayoutManager(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

}
