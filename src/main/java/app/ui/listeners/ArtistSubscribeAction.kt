/*
 * A no-argument callback that unsubscribes one artist. It casts the activity's view model to
 * ArtistSubscriptionViewModel and passes it the network view model, a RefreshArtistListCallback
 * for redrawing the list, and ToastErrorShower for error messages.
 */
package app.ui.listeners

import app.artist.ArtistSubscriptionViewModel
import com.dratabex.popmusic.logic.bean.ArtistListInfo
import com.dratabex.popmusic.ui.user.SubscribeArtistListActivity

class ArtistSubscribeAction constructor(
    private val activity: SubscribeArtistListActivity,
    private val artistInfo: ArtistListInfo
) : Function0<Unit> {

    override operator fun invoke() {
        // The cast throws ClassCastException if the activity holds any other view model type.
        val artistSubscriptionViewModel = activity.viewModel.value as ArtistSubscriptionViewModel
        artistSubscriptionViewModel.unsubscribeArtist(
            activity.netViewModel,
            activity,
            artistInfo,
            RefreshArtistListCallback(activity),
            ToastErrorShower
        )
    }
}
