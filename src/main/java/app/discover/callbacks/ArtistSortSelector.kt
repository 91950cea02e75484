/*
 * Turns a tab selection into a RegionFilter change on the fragment, matching the tab index to the
 * enum's declaration order.
 */
package app.discover.callbacks

import com.dratabex.popmusic.ui.discover.ArtistListFragment

class ArtistSortSelector(
    private val fragment: ArtistListFragment
) : (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: List<Int>, p3: Boolean, p4: Boolean) {
        val i = p2.first()
        val value = ArtistListFragment.RegionFilter.values().indexOf(fragment.regionFilter)
        // Reselecting the current region tab does nothing. For example, from index 1, choosing tab
        // 0 sets values()[0] and posts a header update.
        if (value != i) {
            fragment.regionFilter = ArtistListFragment.RegionFilter.values()[i]
            fragment.binding.letterIndex.clearAnimation()
            ArtistListFragment.postHeaderUpdate(fragment)
        }
    }
}
