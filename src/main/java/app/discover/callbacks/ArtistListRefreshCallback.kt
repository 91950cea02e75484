/*
 * Redraws the artist adapter's rows, then asks the fragment to reload its subscribe list.
 */
package app.discover.callbacks

import com.dratabex.popmusic.ui.discover.ArtistListFragment

class ArtistListRefreshCallback(
    private val fragment: ArtistListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.artistAdapter.notifyDataSetChanged()
        fragment.loadSubscribeList()
    }
}
