package app.discover.callbacks

import app.ui.listener.q_2

import com.dratabex.popmusic.ui.discover.DiscoverFragment

class DiscoverTabConfig(
    private val fragment: DiscoverFragment
) : (q_2) -> Unit {
    override fun invoke(configAction: q_2) {
        // Tab selections pick the fragment shown by DiscoverFragment.
        configAction.e = DiscoverTabSelector(fragment)
    }
}
