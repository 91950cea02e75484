/*
 * Lists the new songs for one id in a single column, under a header that shows a count, a play-all
 * button and a batch action. initData reads newSongId from its arguments and calls loadSongs,
 * which queries netViewModel for that id, feeds the result to a PagingHelper and then shows or
 * hides the header depending on whether the adapter holds songs. Tapping a row plays the list from
 * that song, and the more icon opens a reused song menu dialog.
 */
package com.dratabex.popmusic.ui.list

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.ui.base.BaseFragment
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment
import app.databinding.SwipeListBindingBase
import app.util2.TimeUtils
import app.cache.PagingHelper
import app.cache.SongPlayer
import app.ui.listener.ViewActionListener

class NewSongFragment : BaseFragment<SwipeListBindingBase>() {

    private var newSongId: Int = -1
    val adapter = ItemAdapter(arrayListOf())
    private val paging: PagingHelper<SongInfo> = PagingHelper()
    var menuDialog: SongMenuDialogFragment? = null

    override fun getLayoutId(): Int
        = R.layout.fragment_new_song

    override fun initData() {
        // With no arguments the id is -1, but Bundle.getInt returns 0 when arguments exist without
        // the key.
        newSongId = arguments?.getInt("newSongId") ?: -1
        loadSongs()
    }

    override fun initView(view: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Load-more is switched off, so reloads come only through loadSongs, either from the
        // callback given to bind or from the retry button below.
        paging.disableLoadMore()
        paging.bind(adapter, binding.swipeLayout, binding.statusView) { loadSongs() }
        adapter.setOnItemChildClickListener { _, clicked, position ->
            when (clicked.id) {
                R.id.ll_item -> SongPlayer.playSong(requireActivity(), adapter.data, position, false, false)
                R.id.iv_more -> {
                    val dialog = menuDialog ?: SongMenuDialogFragment()
                    // The song and its scope go in as separate arguments; a single dialog instance
                    // is kept and given the tapped song's arguments before each show.
                    dialog.arguments = Bundle().apply { putSerializable("songInfo", adapter.data[position]); putInt("scope", adapter.data[position].scope) }
                    dialog.show(childFragmentManager, "MenuDialog")
                    menuDialog = dialog
                }
            }
        }
        binding.toolbar.playAllLayout.setOnClickListener {
            SongPlayer.playSong(requireActivity(), adapter.data, 0, false, false)
        }
        binding.toolbar.batchIcon.setOnClickListener(ViewActionListener(8, this))
        binding.statusView.setOnRetryClickListener {
            loadSongs()
        }
    }


    fun loadSongs() {
        paging.startRefresh()
        val data = netViewModel.querySongs(3, null, null, newSongId, null)
        data.observe(this@NewSongFragment) {
            if (it.code == 1) {
                if (it.data!!.list != null) {
                    // The header shows the server's total rather than the number of loaded songs,
                    // for example a total of 37 appears as (37).
                    binding.toolbar.numText.text = '(' +
                            "${it.data!!.total}" +
                            ')'
                    paging.onDataLoaded(it.data!!.list!!.size, it.data!!.list!!)
                    // Visibility is checked after the helper has applied the page, so an empty
                    // result hides the toolbar's root layout.
                    if (adapter.data.isEmpty()) {
                        binding.toolbar.rootLayout.visibility = View.GONE
                    } else {
                        binding.toolbar.rootLayout.visibility = View.VISIBLE
                    }
                } else {
                    // A null list and a failed response both end loading and hide the header.
                    paging.finishLoading()
                    binding.toolbar.rootLayout.visibility = View.GONE
                }
            } else {
                paging.finishLoading()
                binding.toolbar.rootLayout.visibility = View.GONE
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }

    class ItemAdapter(data: ArrayList<SongInfo>) :
        BaseQuickAdapter<SongInfo, BaseViewHolder>(R.layout.item_qufen_playlist, data), LoadMoreModule {

        init {
            addChildClickViewIds(R.id.ll_item, R.id.iv_more)
        }

        override fun convert(
            helper: BaseViewHolder,
            item: SongInfo,
        ) {
            item.run {
                val songItem = this as SongInfo
                // With artist "X" the subtitle is "X · " followed by the formatted duration; with
                // a null or empty artist it is just the duration.
                val text =
                    if (TextUtils.isEmpty(songItem.artistName)) TimeUtils.formatDuration(
                        songItem.duration
                    ) else songItem.artistName.toString() + " · " + TimeUtils.formatDuration(
                        songItem.duration
                    )
                // The YouTube flag is hidden only for type 2 songs that have no artist and zero
                // duration, and every other song shows it; row numbers count from 1, so adapter
                // position 0 shows "1".
                helper.setText(R.id.tv_title, songItem.title).setText(
                    R.id.tv_name, text
                )
                    .setGone(
                        R.id.tv_youtube_flag, songItem.type == 2 && TextUtils.isEmpty(
                            songItem.artistName
                        ) && songItem.duration == 0L
                    ).setText(
                        R.id.tv_num,
                        (helper.adapterPosition + 1).toString()
                    )
            }
        }
    }
}
