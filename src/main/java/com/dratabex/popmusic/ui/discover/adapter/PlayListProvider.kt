/*
 * Shows one plate of song lists on the discover page as a titled section with a nested list of
 * covers. convert binds the header and builds a new ItemAdapter on every bind. When the container
 * has no data yet, it calls loadSongs, which observes the plate query and stores the result on the
 * container. The nested list fills only after the posted ProviderRefreshTask rebinds the row.
 */
package com.dratabex.popmusic.ui.discover.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import provider.ItemProvider
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiViewModel
import app.discover.callbacks.ActionListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.JingXuanInfo
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.logic.bean.SongListInfo
import app.api.ApiFactory
import com.dratabex.popmusic.ui.list.PlayListActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import items.ItemTypeProvider
import refresh.ProviderRefreshTask
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util.listsDiffer

/**
 * lifecycleOwner scopes every observer that loadSongs registers, so results stop arriving once
 * that owner is destroyed.
 */
class PlayListProvider(var viewModel: ApiViewModel, lifecycleOwner: LifecycleOwner) :
    ItemProvider<ItemTypeProvider>() {
    var lifecycleOwner: LifecycleOwner = lifecycleOwner

    override val itemViewType: Int get() = R.layout.item_jingxuan_playlist
    override val layoutId: Int get() = R.layout.item_jingxuan_playlist
    /**
     * The cast throws ClassCastException for any other item type. A null data starts a fetch while
     * the row is still bound with an empty list.
     */
    override fun convert(helper: BaseViewHolder, item: ItemTypeProvider) {
        item as JingXuanInfo.OtherPlateContainer
        if (item.data == null) {
            loadSongs(item)
        }
        helper.getView<TextView>(R.id.tv_title).text = item.jingXuanModelInfo.plateName
        helper.getView<TextView>(R.id.tv_sub_title).text = item.jingXuanModelInfo.subTitle
        // Passing false keeps the watch-all link visible, and its click opens the full list for
        // this plate's name and id.
        helper.setGone(R.id.tv_watch_all, false)
        helper.getView<View>(R.id.tv_watch_all).setOnClickListener { PlayListActivity.PlayListLauncher.start(context, item.jingXuanModelInfo.plateName, item.jingXuanModelInfo.plateId) }

        //歌单子项的列表
        val rvList = helper.getView<RecyclerView>(R.id.rv_list)
        var rvAdapter: ItemAdapter
        // style2 picks the cells: 2 gives a two-column grid of vertical cells, while 1 and any
        // other value, such as 0, give one horizontal row.
        when (item.jingXuanModelInfo.style2) {
            2 -> {
                rvList.layoutManager = GridLayoutManager(context, 2);
                rvAdapter = ItemAdapter(ArrayList(), R.layout.item_jingxuan_playlist_provider_vertical)
            }

            1 -> {
                rvList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                rvAdapter = ItemAdapter(ArrayList(), R.layout.item_jingxuan_playlist_provider_horinzontal)
            }

            else -> {
                rvList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                rvAdapter = ItemAdapter(ArrayList(), R.layout.item_jingxuan_playlist_provider_horinzontal)
            }
        }
        rvList.adapter = rvAdapter

        rvAdapter.setOnItemChildClickListener(ActionListener(rvAdapter, 2, this))
        // BaseQuickAdapter turns a null list into an empty one, so the first bind shows no covers
        // until the load posts a refresh.
        rvAdapter.setList(item.data)
    }

    /**
     * Every payload rebind issues a new fetch after the default handling.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: ItemTypeProvider, payloads: List<Any>) {
        item as JingXuanInfo.OtherPlateContainer
        super.convertPayloads(helper, item, payloads)
        loadSongs(item);
    }

    /**
     * Only a result with code 1 is used. Any other code leaves both the container and the view as
     * they were.
     */
    fun loadSongs(container: JingXuanInfo.OtherPlateContainer) {
        viewModel.getPlateSongLists(container.jingXuanModelInfo.plateId)
                .observe(lifecycleOwner) { res ->
                    if (res.code == 1) {
                        // The list is replaced and a refresh posted only when listsDiffer reports
                        // a change, so an identical repeat result posts nothing. Without an
                        // attached RecyclerView the null-checked chain skips the post.
                        if (listsDiffer(container.data, (res.data as ListData<SongListInfo>).list)) {
                            container.data = (res.data as ListData<SongListInfo>).list
                            //table里使用 要用线程
                            adapter?.recyclerView?.post(ProviderRefreshTask(this, 1, container))
                        }
                    }
                }
    }

    class ItemAdapter(list: ArrayList<SongListInfo>, i: Int) : BaseQuickAdapter<SongListInfo, BaseViewHolder>(i, list) {
        init {
            addChildClickViewIds(R.id.cl_root)
        }

        override fun convert(holder: BaseViewHolder, item: SongListInfo) {
            holder.setText(R.id.tv_title, item.title)
            // Only cell layouts that contain tv_duration get it hidden, so either cell layout can
            // be used with this adapter.
            if (holder.itemView.findViewById<View>(R.id.tv_duration) != null) {
                holder.setGone(R.id.tv_duration, true)
            }
            val context: Context = getContext()
            // Covers are center-cropped, then rounded by 8 dp converted to pixels. DATA disk
            // caching keeps the downloaded source, and the placeholder shows until it loads.
            Glide.with(context).load(item.thumbnail).transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_song_list_cover_preloading).skipMemoryCache(false)
                .transform(
                    CenterCrop(),
                    RoundedCorners(ApiFactory.dpToPx(8f).toInt())
                ).into(holder.getView<ImageView>(R.id.iv_cover))
        }
    }
}
