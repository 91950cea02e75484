/*
 * Applies a background-info response to an ArtistListFragment. Only a response with code 1 is
 * used, and its bgImage is copied into the fragment's keyword, with null becoming an empty string.
 */
package app.discover.callbacks

import com.dratabex.popmusic.logic.bean.DiscoverColumnBgInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.discover.ArtistListFragment

class ArtistBackgroundBinder(
    private val fragment: ArtistListFragment
) : (Resource<DiscoverColumnBgInfo?>) -> Unit {
    override fun invoke(res: Resource<DiscoverColumnBgInfo?>) {
        if (res.code == 1) {
            val bgImage = res.data!!.bgImage
            fragment.keyword = bgImage ?: ""
        }
    }
}
