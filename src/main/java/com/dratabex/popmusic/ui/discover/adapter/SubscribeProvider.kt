/*
 * Shows the user's subscribed artists as a four-column row of round avatars, with a watch-all link
 * and an empty layout that invites subscribing. convert loads artists only for a logged-in user
 * whose container has no data. loadArtists stores the result on the container and posts
 * ProviderRefreshTask so the row binds again. Payload rebinds always fetch again, whatever the
 * login state.
 */
package com.dratabex.popmusic.ui.discover.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import provider.ItemProvider
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiViewModel
import app.discover.callbacks.ActionListener
import app.ui.click.ClickDispatcher
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ArtistListInfo
import com.dratabex.popmusic.logic.bean.JingXuanInfo
import com.dratabex.popmusic.logic.bean.ListData
import com.chad.library.adapter.base.BaseQuickAdapter
import items.ItemTypeProvider
import app.listener.PlayModeClickListener
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import refresh.ProviderRefreshTask
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import account.AppHolder
import app.util.listsDiffer

/**
 * viewModel supplies the subscribed-artist query. lifecycleOwner bounds the life of each observer
 * that loadArtists adds.
 */
class SubscribeProvider(var viewModel: ApiViewModel, lifecycleOwner: LifecycleOwner) :
        ItemProvider<ItemTypeProvider>() {
    var lifecycleOwner: LifecycleOwner = lifecycleOwner

    override val itemViewType: Int get() {
        return R.layout.item_jingxuan_subscribe
    }

    override val layoutId: Int get() = R.layout.item_jingxuan_subscribe

    /**
     * The cast fails with ClassCastException for other item types. A logged-out user never starts
     * a load from here, so data stays null and the row shows its empty layout.
     */
    override fun convert(helper: BaseViewHolder, item: ItemTypeProvider) {
        item as JingXuanInfo.SubscribedArtistContainer
        if (AppHolder.PermissionCheckerHolder.getInstance().isLoggedIn()) {
            val subscribeInfos = item.data
            if (subscribeInfos == null) {
                loadArtists(item)
            }
        }
        val rvList = helper.getView<RecyclerView>(R.id.rv_list)
        val tvWatchAll: View = helper.getView(R.id.tv_watch_all)
        val data = item.data
        if (data != null) {
            // Watch-all shows only with 4 or more artists. For example, 3 hides it and 5 shows it,
            // while null data also hides it.
            if (data.size >= 4) {
                tvWatchAll.visibility = View.VISIBLE
            } else {
                tvWatchAll.visibility = View.GONE
            }
        } else {
            tvWatchAll.visibility = View.GONE
        }

        // The click always goes to ClickDispatcher with code 9 and this provider, even while the
        // link is hidden.
        tvWatchAll.setOnClickListener(ClickDispatcher(9, this))

        //订阅歌手列表 显示4个
        rvList.layoutManager = GridLayoutManager(context, 4);
        // The grid shows at most 4 artists. With 5 loaded, subList(0, 4) is a view of the first
        // four, and with 4 or fewer the list is used as is, null included.
        var subscribeList: List<ArtistListInfo>? = null;
        if (item.data != null) {
            if (item.data!!.size > 4) {
                subscribeList = item.data!!.subList(0, 4);
            } else {
                subscribeList = item.data
            }
        } else {
            subscribeList = item.data
        }
        // A new adapter is built on every bind, so the empty layout below is attached again each
        // time.
        val rvAdapter = SubscribeAdapter(ArrayList())
        rvList.adapter = rvAdapter
        rvAdapter.setOnItemChildClickListener(ActionListener(this, 3, rvAdapter))
        // A null or empty list leaves the adapter with no items, and BaseQuickAdapter then shows
        // the empty layout.
        rvAdapter.setList(subscribeList)
        if (rvAdapter.emptyLayout == null) {
            rvAdapter.setEmptyView(R.layout.item_jingxuan_subscribe_empty)
            val emptyView: View? = rvAdapter.emptyLayout
            // The go-subscribe listener is attached only if the inflated empty layout contains
            // tv_go_subscribe.
            val tvGoSubscribe = emptyView?.findViewById<TextView>(R.id.tv_go_subscribe)
            if (tvGoSubscribe != null) {
                tvGoSubscribe.setOnClickListener(PlayModeClickListener(1))
            }
        }
    }

    /**
     * Payload rebinds run the default handling and then a new fetch, with no login check.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: ItemTypeProvider, payloads: List<Any>) {
        item as JingXuanInfo.SubscribedArtistContainer
        super.convertPayloads(helper, item, payloads)
        loadArtists(item);
    }

    /**
     * Only a result with code 1 is considered. Other codes leave the container and view unchanged.
     */
    fun loadArtists(container: JingXuanInfo.SubscribedArtistContainer) {
        viewModel.getSubscribedArtists(1, 5)
                .observe(lifecycleOwner) { res ->
                    if (res.code == 1) {
                        // The container's list is replaced and a refresh posted only when
                        // listsDiffer reports a change. A detached provider skips the post through
                        // the null-checked chain.
                        if (listsDiffer(container.data, (res.data as ListData<ArtistListInfo>).list)) {
                            val list = (res.data as ListData<ArtistListInfo>).list
                            container.data = list
                            //table里使用 要用线程
                            adapter?.recyclerView?.post(ProviderRefreshTask(this, 2, container))

                        }
                    }
                }
    }

    /**
     * One avatar cell per artist. Its root is the child-click target that the ActionListener set
     * in convert receives.
     */
    class SubscribeAdapter(list: ArrayList<ArtistListInfo>) : BaseQuickAdapter<ArtistListInfo, BaseViewHolder>(R.layout.item_jingxuan_subscribe_list, list) {
        init{
            addChildClickViewIds(R.id.cl_root)
        }

        override fun convert(holder: BaseViewHolder, item: ArtistListInfo) {
            val context: Context = getContext()
            // The avatar is center-cropped, then cut to a circle, with the downloaded source
            // cached on disk.
            Glide.with(context).load(item.avatar).transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false).transform(
                                CenterCrop(), CircleCrop()
                        ).into(holder.getView<ImageView>(R.id.iv_thumbnail))
            holder.setText(R.id.tv_artist_name, item.name)
        }
    }
}
