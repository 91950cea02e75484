/*
 * Clears the menu album's favorited flag and rebinds it when the remove-favorite result has code
 * 1; any other code leaves the view alone.
 */
package app.clicks

import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.play.AlbumMenuDialogFragment

class AlbumFavoriteRemoveCallback(val fragment: AlbumMenuDialogFragment) : Function1<Resource<Long>, Unit> {
    override fun invoke(resource: Resource<Long>) {
        if (resource.code == 1) {
            val info =  fragment.albumInfo
            info?.isFavorited = 0
            fragment.binding.setAlbumInfo(fragment.albumInfo)
        }
    }
}
