/*
 * Lists the song lists of one plate in a paged grid of two columns. initView reads plateId from
 * the intent and starts a load. initData wires the toolbar, the adapter and PagingHelper. Each
 * load asks for the helper's current page of 48 items and hands the result back to it. Taps on a
 * card root or its menu icon go to CallbackDispatcher.
 */
package com.dratabex.popmusic.ui.list

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiFactory
import app.cache.PagingHelper
import app.databinding.AbstractRefreshListBinding
import app.dispatch3.CallbackDispatcher
import app.ui.click.ClickDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.ui.base.BaseActivity
import com.dratabex.popmusic.ui.play.PlaylistMenuDialogFragment

class QufenListActivity : BaseActivity<AbstractRefreshListBinding>() {

    val adapter = ItemAdapter(ArrayList())
    private val pagedLoader = PagingHelper<SongListInfo>()
    var playlistMenu: PlaylistMenuDialogFragment? = null
    /**
     * Null only when there is no intent; -1 when the plateId extra is missing. It is sent to
     * getSongLists as it is.
     */
    private var plateId: Int? = -1

    override fun getLayoutId(): Int = R.layout.activity_qufen_list

    override fun initView() {
        plateId = intent?.getIntExtra("plateId", -1)
        loadSongLists()
    }

    override fun initData() {
        binding.toolbarInclude?.ivBack?.setOnClickListener(ClickDispatcher(12, this))
        val title = intent?.getStringExtra("title")
        binding.toolbarInclude?.tvTitleBarTitle?.text = title
        binding.listView?.layoutManager = GridLayoutManager(this, 2)
        binding.listView?.adapter = adapter
        // loadSongLists is the reload callback handed to PagingHelper together with the adapter,
        // refresh layout and status view.
        pagedLoader.bind(adapter, binding.refreshLayout, binding.statusView) {
            loadSongLists()
        }
        adapter.setOnItemChildClickListener(CallbackDispatcher(5, this))
    }

    private fun loadSongLists() {
        // startRefresh runs before pageIndex is read for the request below.
        pagedLoader.startRefresh()
        // 48 items per page
        netViewModel.enqueue(
            ApiFactory.getApiService().getSongLists(plateId, null, pagedLoader.pageIndex, 48)
        ).observe(this) { response ->
            if (response.code == 1) {
                // data must be non-null when code is 1, or the !! throws; a page of 48 lists calls
                // onDataLoaded(48, list).
                if (response.data!!.list != null) {
                    pagedLoader.onDataLoaded(response.data!!.list!!.size, response.data!!.list)
                } else {
                    pagedLoader.finishLoading()
                }
            } else {
                // A null list or a code other than 1 only ends the loading state and adds no data.
                pagedLoader.finishLoading()
            }
        }
    }

    override fun getContentContainer(): ViewGroup {
        return binding.containerLayout
    }

    companion object {
        const val defaultValue = 0
    }

    class ItemAdapter(arrayList: ArrayList<SongListInfo>) :
        BaseQuickAdapter<SongListInfo, BaseViewHolder>(R.layout.item_qufen_list, arrayList), LoadMoreModule {
        init {
            // Child clicks reach the activity's listener only for ids registered here.
            addChildClickViewIds(R.id.cl_root,R.id.iv_menu)
        }

        override fun convert(holder: BaseViewHolder, item: SongListInfo) {
            // CenterCrop runs before RoundedCorners, so the 8dp radius, truncated to whole pixels,
            // rounds the cropped cover.
            Glide.with(context)
                .load(item.thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.image_genre_preloading)
                .skipMemoryCache(false)
                .transform(CenterCrop(),RoundedCorners(ApiFactory.dp(8f).toInt()))
                .into(holder.getView<ImageView>(R.id.iv_cover))
            // The count and the playlist_songs string are joined with no separator, for example 12
            // followed directly by the suffix.
            holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_song_size, "${item.songNum}${context.getString(R.string.playlist_songs)}")
        }
    }
}
