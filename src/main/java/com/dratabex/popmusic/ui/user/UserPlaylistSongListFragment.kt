/*
 * Shows the songs of one playlist, chosen by selfSonglistId and type from the fragment arguments.
 * A header above the list holds a play-all button, a batch icon and a song count. initData reads
 * the arguments and calls loadSongs, which shows the loading state, enqueues the song-list request
 * and, on success, fills the adapter and calls updateCount. hasLoaded records that a load
 * succeeded, so onResume refreshes the rows and the count only after that.
 */
package com.dratabex.popmusic.ui.user

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listener.ViewActionListener
import app.dispatch.CallbackDispatcher
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.base.BaseFragment
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment
import app.databinding.AbstractListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import app.api.ApiFactory
import app.ui.listeners.LiveDataObserver
import app.ui.listeners.PlaylistSongClickListener
import app.ui.listeners.UserClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import app.util2.TimeUtils

class UserPlaylistSongListFragment : BaseFragment<AbstractListBinding>() {

    val adapter = ItemAdapter(arrayListOf())
    @JvmField
    var type: Int
    var selfSonglistId: Int
    var hasLoaded: Boolean
    @JvmField
    var songMenuDialog: SongMenuDialogFragment? = null

    init {
        this.hasLoaded = false
        this.type = 1
        this.selfSonglistId = -1
    }

    override fun onResume() {
        super.onResume()
        if (hasLoaded) {
            adapter.notifyDataSetChanged()
            updateCount()
        }
    }

    override fun initData() {
        // Bundle.getInt returns 0 for a missing key, so the fallback to 1 here and to -1 on the
        // next line only apply when the fragment has no arguments.
        type = arguments?.getInt("type") ?: 1
        selfSonglistId = arguments?.getInt("selfSonglistId") ?: -1
        loadSongs()
    }

    override fun initView(view: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The item entry animation plays only the first time each position is shown.
        adapter.isAnimationFirstOnly = true
        binding.stateView.setOnRetryClickListener(ViewActionListener(25, this))
        binding.header.btnPlayAll.setOnClickListener(UserClickListener(5, this))
        binding.header.batchIcon.setOnClickListener(PlaylistSongClickListener(1, this))
        adapter.setOnItemChildClickListener(CallbackDispatcher(17, this))
    }

    fun updateCount() {
        // Puts the count in parentheses, so three songs give "(3)"; an empty list swaps in the
        // empty state and hides the header.
        binding.header.countText.text = "(" + adapter.data.size + ")"
        if (adapter.data.isEmpty()) {
            binding.stateView.showEmpty()
            binding.header.rootLayout.visibility = View.GONE
        } else {
            binding.stateView.showContent()
            binding.header.rootLayout.visibility = View.VISIBLE
        }
    }

    fun loadSongs() {
        binding.stateView.showLoading()
        getNetViewModel().enqueue(ApiFactory.getApiService().getSongListSongs(selfSonglistId, type))
            .observe(this, LiveDataObserver(5, { resource: Any? ->
                if ((resource as Resource<*>).code == 1) {
                    hasLoaded = true
                    adapter.setList((resource.data!! as ListData<SongInfo>).list)
                    updateCount()
                } else {
                    binding.stateView.showError()
                    binding.header.rootLayout.visibility = View.GONE
                }
            }))
    }

    inner class ItemAdapter(list: ArrayList<SongInfo>) :
        BaseQuickAdapter<SongInfo, BaseViewHolder>(R.layout.item_qufen_playlist, list),
        LoadMoreModule {
        init {
            addChildClickViewIds(R.id.ll_item, R.id.iv_more)
        }

        override fun convert(holder: BaseViewHolder, o: SongInfo) {
            val songInfo = o as SongInfo
            holder.setText(R.id.tv_title, songInfo.title)
                .setText(
                    R.id.tv_name, if (TextUtils.isEmpty(songInfo.artistName)) TimeUtils.formatDuration(songInfo.duration)
                    else songInfo.artistName + " · " + TimeUtils.formatDuration(songInfo.duration)
                )
                .setGone(R.id.tv_youtube_flag, songInfo.type == 2 && TextUtils.isEmpty(songInfo.artistName) && songInfo.duration == 0L)
                .setText(R.id.tv_num, (holder.adapterPosition + 1).toString())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_playlist_song_list
    }

    companion object {
        const val DEFAULT_TYPE = 0

    }
}
