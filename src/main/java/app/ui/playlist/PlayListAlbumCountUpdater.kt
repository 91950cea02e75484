/*
 * Copies the size of a returned album list into the fragment view model's userSaveCount.
 */
package app.ui.playlist

import viewmodel.PlaylistViewModel
import com.dratabex.popmusic.logic.bean.AlbumInfo
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.list.PlayListFragment

class PlayListAlbumCountUpdater(private val fragment: PlayListFragment) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        var resource = p1 as Resource<ListData<AlbumInfo>>
        // Only a code-1 response with a non-null list updates the count. For example, 12 albums
        // set userSaveCount to 12, while a failure leaves the old value.
        if (resource.code == 1 && resource.data!!.list != null) {
            PlayListFragment.defaultValue
            (fragment.viewModel.value as PlaylistViewModel).userSaveCount.set(resource.data?.list?.size)
        }
    }
}
