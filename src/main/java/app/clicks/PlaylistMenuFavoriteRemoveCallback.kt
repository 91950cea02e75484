/*
 * Sets isFavorited to 0 on the menu's playlist and rebinds it when the remove-favorite result has
 * code 1; any other code does nothing.
 */
package app.clicks

import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.play.PlaylistMenuDialogFragment

class PlaylistMenuFavoriteRemoveCallback(val fragment: PlaylistMenuDialogFragment) : Function1<Resource<Long>, Unit> {
    override fun invoke(resource: Resource<Long>) {
        if (resource.code == 1) {
            val info =  fragment.songListInfo
            info?.isFavorited = 0
            fragment.binding.setSongListInfo(fragment.songListInfo)
        }
    }
}
