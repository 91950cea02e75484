/*
 * Jumps the artist list so that the item at the given adapter position sits at the top edge, with
 * zero offset.
 */
package app.discover.callbacks

import androidx.recyclerview.widget.LinearLayoutManager

import com.dratabex.popmusic.ui.discover.ArtistListFragment

class ArtistListScrollToPosition(
    private val fragment: ArtistListFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        (fragment.binding.recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(position, 0)
    }
}
