/*
 * ArtistSubscribeAction passes this to unsubscribeArtist; invoking it makes the activity's adapter
 * redraw the artist list.
 */
package app.ui.listeners

import com.dratabex.popmusic.ui.user.SubscribeArtistListActivity

class RefreshArtistListCallback constructor(
    private val activity: SubscribeArtistListActivity
) : Function0<Unit> {

    override operator fun invoke() {
        activity.adapter.notifyDataSetChanged()
    }
}
