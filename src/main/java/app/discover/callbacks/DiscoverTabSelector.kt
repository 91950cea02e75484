/*
 * Passes the first selected tab index to the fragment's showFragment, so reselecting a tab calls
 * it again.
 */
package app.discover.callbacks

import com.dratabex.popmusic.ui.discover.DiscoverFragment

class DiscoverTabSelector(
    private val fragment: DiscoverFragment
) : (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: List<Int>, p3: Boolean, p4: Boolean) {
        val selectPosition = p2.first()

        fragment.showFragment(selectPosition)
    }
}
