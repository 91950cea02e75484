/*
 * Handles child clicks on the genre card adapter. It finds the tapped item in the card adapter's
 * data and routes by the tapped view's id; other ids do nothing.
 */
package cache

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.discover.adapter.QuFengProvider
import com.dratabex.popmusic.ui.list.PlayListDetailActivity
import com.dratabex.popmusic.ui.play.PlaylistMenuDialogFragment

/**
 * Taps on a genre card of the featured feed: the card opens its song list after an interstitial,
 * the menu icon opens the playlist action sheet. kind 1 is the genre module's only use.
 */
class ItemClickAction(
    private val itemAdapter: QuFengProvider.ItemAdapter,
    kind: Int,
    private val provider: QuFengProvider
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item comes from itemAdapter, not from the adapter argument, so position must index
        // that list.
        val item = itemAdapter.data[position]
        // Requires the provider's context to be a FragmentActivity; the cast fails otherwise.
        val activity = provider.context as FragmentActivity
        when (view.id) {
            R.id.cl_root -> PlayListDetailActivity.DetailLauncher.startBySongList(activity, item.songlistId, item.bgColor, true)
            R.id.iv_menu -> {
                val dialog = PlaylistMenuDialogFragment()
                // The dialog reads the item under the key songListInfo, so the item has to be
                // Serializable.
                dialog.arguments = Bundle().apply { putSerializable("songListInfo", item) }
                dialog.show(activity.supportFragmentManager, "PlaylistMenuDialogFragment")
            }
        }
    }
}
