/*
 * Marks the menu's album as favorited and rebinds it when the add-favorite result has code 1; any
 * other code changes nothing.
 */
package app.clicks

import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.play.AlbumMenuDialogFragment

class AlbumFavoriteAddCallback(val fragment: AlbumMenuDialogFragment) : Function1<Resource<Long>, Unit> {
    override fun invoke(resource: Resource<Long>) {
        if (resource.code == 1) {
            val info =  fragment.albumInfo
            info?.isFavorited = 1
            fragment.binding.setAlbumInfo(fragment.albumInfo)
        }
    }
}
