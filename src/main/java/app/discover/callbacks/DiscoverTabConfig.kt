/*
 * Configures a tab layout so that each selected-index change is handled by a DiscoverTabSelector
 * for the fragment.
 */
package app.discover.callbacks

import com.angcyo.tablayout.DslTabLayoutConfig

import com.dratabex.popmusic.ui.discover.DiscoverFragment

class DiscoverTabConfig(
    private val fragment: DiscoverFragment
) : (DslTabLayoutConfig) -> Unit {
    override fun invoke(configAction: DslTabLayoutConfig) {
        configAction.onSelectIndexChange = DiscoverTabSelector(fragment)
    }
}
