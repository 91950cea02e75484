/*
 * Shows a genre plate on the discover page as a header plus a nested grid or row of cover cells.
 * On bind, an empty container starts loadSongs, which stores the fetched lists on the container
 * and posts ProviderRefreshTask so the row binds again with them. The container is the only state
 * kept between binds, because each bind creates a new ItemAdapter. Payload rebinds always fetch
 * again.
 */
package com.dratabex.popmusic.ui.discover.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import provider.ItemProvider
import androidx.lifecycle.LifecycleOwner
import refresh.ProviderRefreshTask
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiViewModel
import cache.ItemClickAction
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.JingXuanInfo
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.logic.bean.SongListInfo
import app.api.ApiFactory
import app.adapter.ActionClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import items.ItemTypeProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util.listsDiffer

/**
 * Observers registered in loadSongs live as long as lifecycleOwner and are dropped when it is
 * destroyed.
 */
class QuFengProvider(var viewModel: ApiViewModel, lifecycleOwner: LifecycleOwner) :
    ItemProvider<ItemTypeProvider>() {
    var lifecycleOwner: LifecycleOwner = lifecycleOwner

    override val itemViewType: Int get() {
        return R.layout.item_jingxuan_qufen
    }

    override val layoutId: Int get() {
        return R.layout.item_jingxuan_qufen
    }

    /**
     * Any item that is not a QuFengContainer throws ClassCastException here. Null data both starts
     * a load and binds an empty list for now.
     */
    override fun convert(helper: BaseViewHolder, item: ItemTypeProvider) {
        item as JingXuanInfo.QuFengContainer
        if (item.data == null) {
            loadSongs(item)
        }
        helper.getView<TextView>(R.id.tv_title).text = item.jingXuanModelInfo.plateName
        helper.getView<TextView>(R.id.tv_sub_title).text = item.jingXuanModelInfo.subTitle

        // The watch-all click goes through ActionClickListener with this provider, code 2 and the
        // whole container, not a plate id.
        helper.getView<View>(R.id.tv_watch_all).setOnClickListener(ActionClickListener(this, 2, item))
        val rvList = helper.getView<RecyclerView>(R.id.rv_list)
        var rvAdapter: ItemAdapter
        // Only style2 equal to 2 gives the two-column vertical grid. 1 and every other value fall
        // to the same horizontal row.
        when (item.jingXuanModelInfo.style2) {
            2 -> {
                rvList.layoutManager = GridLayoutManager(context, 2);
                rvAdapter = ItemAdapter(ArrayList(), R.layout.item_jingxuan_qufen_provider_vertical)
            }
            1 -> {
                rvList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                rvAdapter = ItemAdapter(ArrayList(), R.layout.item_jingxuan_qufen_provider_horinzontal)
            }
            else -> {
                rvList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                rvAdapter = ItemAdapter(ArrayList(), R.layout.item_jingxuan_qufen_provider_horinzontal)
            }
        }
        rvList.adapter = rvAdapter

        // Both cl_root and iv_menu, registered in ItemAdapter, report to this ItemClickAction.
        rvAdapter.setOnItemChildClickListener(ItemClickAction(rvAdapter, 1, this))
        rvAdapter.setList(item.data)
    }

    /**
     * The fetch runs after the default payload handling on every partial rebind, even when data is
     * already present.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: ItemTypeProvider, payloads: List<Any>) {
        item as JingXuanInfo.QuFengContainer
        super.convertPayloads(helper, item, payloads)
        loadSongs(item);
    }

    /**
     * Results with a code other than 1 are dropped without any change.
     */
    fun loadSongs(container: JingXuanInfo.QuFengContainer) {
        viewModel.getPlateSongLists(container.jingXuanModelInfo.plateId)
                .observe(lifecycleOwner) { res ->
                    if (res.code == 1) {
                        // Storing the list and posting the refresh happen only when listsDiffer
                        // finds a change, which keeps an unchanged repeat from posting again. If
                        // the provider has no attached RecyclerView, the post is skipped.
                        if (listsDiffer(container.data, (res.data as ListData<SongListInfo>).list)) {
                            container.data = (res.data as ListData<SongListInfo>).list
                            //table里使用 要用线程
                            adapter?.recyclerView?.post(ProviderRefreshTask(this, 4, container))
                        }
                    }
                }
    }

    /**
     * The layout id given by convert decides vertical or horizontal cells. The cell's root and its
     * menu icon are child-click targets.
     */
    class ItemAdapter(list: ArrayList<SongListInfo>, i: Int) : BaseQuickAdapter<SongListInfo, BaseViewHolder>(i, list) {
        init{
            addChildClickViewIds(R.id.cl_root, R.id.iv_menu)
        }

        override fun convert(holder: BaseViewHolder, item: SongListInfo) {
            holder.setText(R.id.tv_title, item.title)
            val context: Context = getContext()
           // The genre placeholder shows until the thumbnail loads, center-cropped and rounded by
           // 8 dp in pixels, with the downloaded source kept in the disk cache.
           Glide.with(context).load(item.thumbnail).transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.image_genre_preloading).diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false).transform(
                    CenterCrop(), RoundedCorners(ApiFactory.dpToPx(8f).toInt())
                ).into(holder.getView<ImageView>(R.id.iv_cover))
        }
    }

}
