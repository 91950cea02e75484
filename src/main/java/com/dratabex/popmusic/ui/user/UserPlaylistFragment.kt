/*
 * Lists the user's playlists in a RecyclerView. The list holds either the ones they created (type
 * 0) or the ones they favorited (type 1), as read from the fragment arguments. initData sets the
 * type, shows the create row only for type 0 and calls loadData. loadData turns on the refresh
 * spinner and observes the matching view-model request with a handler object that is given this
 * fragment. Clicks on the create row, the more icon, pull-to-refresh and each row's root go to
 * listener objects that receive this fragment.
 */
package com.dratabex.popmusic.ui.user

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listener.ViewActionListener
import app.callback.MultiCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.ui.base.BaseFragment
import app.databinding.PlaylistBaseBinding
import app.listener.CreatePlaylistDialog
import app.dispatch3.CallbackDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import app.api.ApiFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.listeners.DiscoverObserver
import app.ui.listeners.PlaylistListLoadHandler
import app.ui.listeners.PlaylistListRefreshHandler
import app.ui.listeners.PlaylistSongClickListener
import app.search.FunctionObserver
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class UserPlaylistFragment : BaseFragment<PlaylistBaseBinding>() {

    @JvmField
    var type: Int = DEFAULT_TYPE
    @JvmField
    var pagingAdapter: CreatePlaylistDialog? = null
    @JvmField
    val adapter = ItemAdapter(arrayListOf())

    override fun onResume() {
        super.onResume()
        // Rebinds the visible rows on return, but only once some data is present.
        if (!adapter.data.isEmpty()) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // Bundle.getInt returns 0 for a missing key, so the elvis to 0 only matters when the
        // fragment has no arguments at all.
        type = arguments?.getInt("type") ?: 0
        // Any type other than 0 or 1 leaves the create row as laid out and makes loadData do
        // nothing.
        if (type == 0) binding.layoutCreate.visibility = View.VISIBLE
        else if (type == 1) binding.layoutCreate.visibility = View.GONE
        loadData()
    }

    override fun initView(view: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.layoutCreate.setOnClickListener(PlaylistSongClickListener(0, this))
        binding.ivMore.setOnClickListener(ViewActionListener(24, this))
        binding.refreshLayout.setOnRefreshListener(MultiCallback(10, this))
        adapter.setOnItemChildClickListener(CallbackDispatcher(12, this))
    }

    fun loadData() {
        when (type) {
            1 -> {
                binding.refreshLayout.setRefreshing(true)
                getNetViewModel().getFavoritedSongLists(
                    null, null
                ).observe(this, FunctionObserver(PlaylistListRefreshHandler(this), 4))
            }

            0 -> {
                binding.refreshLayout.setRefreshing(true)
                getNetViewModel().getUserSongLists(
                    null, null
                ).observe(this, DiscoverObserver(4, PlaylistListLoadHandler(this)))
            }
        }
    }

    inner class ItemAdapter(list: ArrayList<Any>) :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_user_playlist, list) {
        init {
            // Taps on ll_root reach the item child click listener that initView sets.
            addChildClickViewIds(R.id.ll_root)
        }

        override fun convert(holder: BaseViewHolder, o: Any) {
            val songListInfo = o as SongListInfo
            holder.setText(R.id.tv_name, songListInfo.title)
                .setText(R.id.tv_num, "" + songListInfo.songNum + this@UserPlaylistFragment.getString(R.string.song_num))
            val context = context
            Glide.with(context).load(songListInfo.thumbnail).transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.image_song_list_cover_preloading).skipMemoryCache(false)
                .transform(CenterCrop(), RoundedCorners(ApiFactory.dpToPx(8)))
                .into(holder.getView<ImageView>(R.id.iv_thumbnail))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_playlist
    }

    companion object {
        const val DEFAULT_TYPE = 0

    }
}
