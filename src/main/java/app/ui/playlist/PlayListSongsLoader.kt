/*
 * Receives a page of songs for the detail screen and hands it to the activity's pager. It also
 * updates the play-all header: the total count, and the row's visibility. A null list and a failed
 * code are handled the same way: stop loading, hide play-all and show the message.
 */
package app.ui.playlist

import android.annotation.SuppressLint
import android.view.View
import app.util.showToast
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.list.PlayListDetailActivity
import app.databinding.AbstractDetailBinding

class PlayListSongsLoader(private val activity: PlayListDetailActivity) :
    Function1<Any?, Unit> {
    @SuppressLint("SetTextI18n")
    override fun invoke(p1: Any?) {
        var resource = p1 as Resource<ListData<SongInfo>>
        if (resource.code == 1) {
            val songList = resource.data!!.list
            if (songList != null) {
                // The pager receives both the page's row count and its rows.
                activity.pager.onDataLoaded(songList.size, songList)
                val binding = activity.binding as AbstractDetailBinding
                // The count shows the server's total, not this page's size. For example, a total
                // of 42 with 20 rows shows "(42)".
                binding.includePlayAll.countText.text = "(" + resource.data?.total.toString() + ")"
                if (!songList.isEmpty()) {
                    // The first song's type is copied onto the album, so mixed-type lists take
                    // their type from the first row.
                    activity.album?.type = songList[0].type
                }
                // Visibility follows the adapter's data rather than this page, so rows already in
                // the adapter keep play-all visible.
                if (activity.adapter.data.isEmpty()) {
                    binding.includePlayAll.playAllView.visibility = View.GONE
                } else {
                    binding.includePlayAll.playAllView.visibility = View.VISIBLE
                }
            } else {
                // finishLoading ends the pager's refresh or load-more state without adding rows.
                activity.pager.finishLoading()
                val binding = activity.binding as AbstractDetailBinding
                binding.includePlayAll.playAllView.visibility = View.GONE
                showToast(resource.msg)
            }
        } else {
            activity.pager.finishLoading()
            val binding = activity.binding as AbstractDetailBinding
            binding.includePlayAll.playAllView.visibility = View.GONE
            showToast(resource.msg)
        }
    }
}
