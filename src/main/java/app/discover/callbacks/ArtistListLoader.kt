/*
 * Sends an unsubscribe request for one artist through the fragment's ArtistSubscriptionViewModel.
 * It passes a refresh callback that redraws the list and reloads subscriptions, and
 * ArtistSearchDispatcher for messages.
 */
package app.discover.callbacks

import com.dratabex.popmusic.logic.bean.ArtistListInfo
import com.dratabex.popmusic.ui.discover.ArtistListFragment

import app.artist.ArtistSubscriptionViewModel

class ArtistListLoader(
    private val fragment: ArtistListFragment,
    private val info: ArtistListInfo
) : () -> Unit {
    /**
     * The fragment's viewModel value must be an ArtistSubscriptionViewModel, or the cast throws
     * ClassCastException.
     */
    override fun invoke() {
        val refreshCallback = ArtistListRefreshCallback(fragment)

        (fragment.viewModel.value as ArtistSubscriptionViewModel).unsubscribeArtist(
            fragment.netViewModel,
            fragment,
            info,
            refreshCallback,
            ArtistSearchDispatcher
        )
    }
}
