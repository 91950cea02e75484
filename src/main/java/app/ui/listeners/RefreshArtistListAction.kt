/*
 * A no-argument callback that calls notifyDataSetChanged on the activity's adapter, so the artist
 * list redraws.
 */
package app.ui.listeners

import com.dratabex.popmusic.ui.user.SubscribeArtistListActivity

class RefreshArtistListAction constructor(
    private val activity: SubscribeArtistListActivity
) : Function0<Unit> {

    override operator fun invoke() {
        activity.adapter.notifyDataSetChanged()
    }
}
