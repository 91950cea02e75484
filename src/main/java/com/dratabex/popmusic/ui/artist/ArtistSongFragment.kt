/*
 * Lists an artist's songs in one vertical list loaded by a single request, under a header with a
 * play-all button, a sort button and the total count. initData reads the artist id from the
 * arguments and calls loadSongs. loadSongs starts pagingHelper's refresh, queries the songs, and
 * either passes the list to pagingHelper or ends loading. The header is shown only when the
 * adapter holds songs after a load, and it is hidden on failure or when the list is null.
 * ItemAdapter numbers the rows and builds each subtitle from the artist name and duration.
 */
package com.dratabex.popmusic.ui.artist

import app.ui.listener.ViewActionListener
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.click.ClickDispatcher
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.ui.base.BaseFragment
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment
import app.databinding.SwipeRefreshBinding
import app.util2.TimeUtils
import listener.SongRefreshListener
import app.dispatch3.ConstantTagObserver
import app.dispatch3.CallbackDispatcher
import app.cache.ClickHandler
import app.cache.PagingHelper
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.net.Resource
import com.chad.library.adapter.base.BaseQuickAdapter

class ArtistSongFragment : BaseFragment<SwipeRefreshBinding>() {
    var menuDialog: SongMenuDialogFragment? = null
    var artistId: Int? = -1
    val adapter = ItemAdapter(arrayListOf())
    val pagingHelper = PagingHelper<SongInfo>()

    companion object {
        const val ZERO_INDEX = 0
    }

    override fun initData() {
        // Without arguments artistId becomes null; without the key, Bundle.getInt gives 0.
        artistId = arguments?.getInt("artistId")
        loadSongs()
    }

    override fun initView(view: View) {

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        pagingHelper.disableLoadMore()
        pagingHelper.bind(adapter, binding.refreshLayout, binding.statusView, SongRefreshListener(this))

        adapter.setOnItemChildClickListener(CallbackDispatcher(1, this))

        binding.header.playAllButton.setOnClickListener(ViewActionListener(1, this))
        binding.header.sortButton.setOnClickListener(ClickDispatcher(2, this))

        binding.statusView.setOnRetryClickListener(ClickHandler(3, this))
    }

    /**
     * Loads the songs of the artist
     */
    fun loadSongs() {
        pagingHelper.startRefresh()
        netViewModel.querySongs(
            1, artistId, null, null, null
        ).observe(this, ConstantTagObserver({ it: Resource<ListData<SongInfo>> ->
            if (it.code == 1) {
                if (it.data!!.list != null) {
                    pagingHelper.onDataLoaded(it.data!!.list!!.size, it.data!!.list)
                    // The count comes from the response's total field rather than the list size;
                    // for example, a total of 40 shows "(40)".
                    binding.header.countText.text = "(${it.data!!.total})"

                    binding.statusView.findViewById<TextView>(R.id.tv_empty)?.text = getString(
                        R.string.empty_no_song
                    )
                    // This runs after onDataLoaded, so it checks whatever that call left in the
                    // adapter.
                    if (adapter.data.isEmpty()) {
                        binding.header.headerContainer.visibility = View.GONE
                    } else {
                        binding.header.headerContainer.visibility = View.VISIBLE
                    }
                } else {
                    pagingHelper.finishLoading()
                    binding.header.headerContainer.visibility = View.GONE
                }
            } else {
                pagingHelper.finishLoading()
                binding.header.headerContainer.visibility = View.GONE
            }
        }, 3))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_artist_song
    }

    class ItemAdapter(list: ArrayList<SongInfo>) : BaseQuickAdapter<SongInfo, BaseViewHolder>(
        R.layout.item_qufen_playlist,
        list
    ), LoadMoreModule {
        init {
            // Taps on the row and on its more icon reach the child click listener set in initView.
            addChildClickViewIds(R.id.ll_item, R.id.iv_more)
        }

        override fun convert(holder: BaseViewHolder, item: SongInfo) {
            holder.setText(R.id.tv_title, item.title).setText(
                R.id.tv_name,
                if (TextUtils.isEmpty(item.artistName)) TimeUtils.formatDuration(item.duration) else item.artistName + " · " + TimeUtils.formatDuration(
                    item.duration
                )
            ).setGone(
                R.id.tv_youtube_flag,
                item.type == 2 && TextUtils.isEmpty(item.artistName) && item.duration == 0L
            ).setText(R.id.tv_num, "${holder.adapterPosition + 1}")
        }
    }
}
