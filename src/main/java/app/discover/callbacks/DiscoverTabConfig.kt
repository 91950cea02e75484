package app.discover.callbacks

import com.angcyo.tablayout.DslTabLayoutConfig as q_2

import com.dratabex.popmusic.ui.discover.DiscoverFragment

class DiscoverTabConfig(
    private val fragment: DiscoverFragment
) : (q_2) -> Unit {
    override fun invoke(configAction: q_2) {
        // Tab selections pick the fragment shown by DiscoverFragment.
        configAction.onSelectIndexChange = DiscoverTabSelector(fragment)
    }
}
