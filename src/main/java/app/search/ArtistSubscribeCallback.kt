/*
 * Handles a follow-artist response. On code 1 it marks the artist subscribed and redraws its row
 * at position. On any other code it shows the response message as a toast.
 */
package app.search

import app.util.showToast
import com.dratabex.popmusic.logic.bean.ArtistInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.search.SearchResultFragment

/**
 * 艺术家关注接口的回调
 */
class ArtistSubscribeCallback(
    val artist: ArtistInfo,
    val fragment: SearchResultFragment,
    val position: Int
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        if (resource.code == 1) {
            artist.isSubscribed = 1
            // Only this row rebinds, so position must still point at this artist in the adapter.
            fragment.adapter.notifyItemChanged(position)
        } else {
            showToast(resource.msg)
        }
    }
}
