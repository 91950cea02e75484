/*
 * Configures a tab layout so that each change of selected index goes to an ArtistSortSelector
 * bound to the same fragment.
 */
package app.discover.callbacks

import com.angcyo.tablayout.DslTabLayoutConfig

import com.dratabex.popmusic.ui.discover.ArtistListFragment

class ArtistSortTabConfig(
    private val fragment: ArtistListFragment
) : (DslTabLayoutConfig) -> Unit {
    override fun invoke(configAction: DslTabLayoutConfig) {
        configAction.onSelectIndexChange = ArtistSortSelector(fragment)
    }
}
