/*
 * Fills the fragment's saved-playlist preview from a code-1 response, showing at most six entries;
 * other codes leave the adapter unchanged.
 */
package app.ui.playlist

import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.list.PlayListFragment

class PlayListTracksPreviewLoader(private val fragment: PlayListFragment) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        var resource = p1 as Resource<ListData<SongListInfo>>
        if (resource.code == 1) {
            val itemList = resource.data?.list
            // Longer lists are cut to their first six items. For example, 10 items show indices 0
            // to 5, while 6 or fewer, or a null list, are passed to setList as they are.
            if (itemList != null && itemList.size > 6) {
                fragment.savedAdapter.setList(
                    itemList.subList(0, 6)
                )
            } else {
                fragment.savedAdapter.setList(itemList)
            }
        }
    }
}
