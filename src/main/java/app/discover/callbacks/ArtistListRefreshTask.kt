/*
 * Takes the same steps as ArtistListRefreshCallback: it notifies the adapter of changed data, then
 * reloads the subscribe list.
 */
package app.discover.callbacks

import com.dratabex.popmusic.ui.discover.ArtistListFragment

class ArtistListRefreshTask(
    private val fragment: ArtistListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.artistAdapter.notifyDataSetChanged()
        fragment.loadSubscribeList()
    }
}
