package app.discover.callbacks

import com.angcyo.tablayout.DslTabLayoutConfig as q_2

import com.dratabex.popmusic.ui.discover.ArtistListFragment

class ArtistFilterTabConfig(
    private val fragment: ArtistListFragment
) : (q_2) -> Unit {
    override fun invoke(configAction: q_2) {
        // Selections from this tab change the fragment's gender filter.
        configAction.onSelectIndexChange = ArtistFilterSelector(fragment)
    }
}
