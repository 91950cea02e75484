package app.discover.callbacks

import app.ui.listener.q_2

import com.dratabex.popmusic.ui.discover.ArtistListFragment

class ArtistFilterTabConfig(
    private val fragment: ArtistListFragment
) : (q_2) -> Unit {
    override fun invoke(configAction: q_2) {
        // Selections from this tab change the fragment's gender filter.
        configAction.e = ArtistFilterSelector(fragment)
    }
}
