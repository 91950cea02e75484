package com.dratabex.popmusic.ui.discover.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.o0_2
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
import common.ApiFactory
import app.adapter.h_2
import app.adapter.i_2
import j2.l
import refresh.ProviderRefreshTask
import s2.d
import util.listsDiffer

class PlayListProvider(var viewModel: ApiViewModel, lifecycleOwner: o0_2) :
    n3.a_2<i3.a_2>() {
    var lifecycleOwner: LifecycleOwner = lifecycleOwner

    override fun e(): Int = R.layout.item_jingxuan_playlist
    override fun f(): Int = R.layout.item_jingxuan_playlist
    override fun a(helper: BaseViewHolder, item: i3.a_2) {
        item as JingXuanInfo.OtherPlateContainer
        if (item.data == null) {
            loadSongs(item)
        }
        helper.getView<TextView>(R.id.tv_title).text = item.jingXuanModelInfo.plateName
        helper.getView<TextView>(R.id.tv_sub_title).text = item.jingXuanModelInfo.subTitle
        helper.setGone(R.id.tv_watch_all, false)
        helper.getView<View>(R.id.tv_watch_all).setOnClickListener(h_2(this, 5, item))

        //歌单子项的列表
        val rvList = helper.getView<RecyclerView>(R.id.rv_list)
        var rvAdapter: ItemAdapter
        when (item.jingXuanModelInfo.style2) {
            2 -> {
                rvList.layoutManager = GridLayoutManager(d(), 2);
                rvAdapter = ItemAdapter(ArrayList(), R.layout.item_jingxuan_playlist_provider_vertical)
            }

            1 -> {
                rvList.layoutManager = LinearLayoutManager(d(), RecyclerView.HORIZONTAL, false)
                rvAdapter = ItemAdapter(ArrayList(), R.layout.item_jingxuan_playlist_provider_horinzontal)
            }

            else -> {
                rvList.layoutManager = LinearLayoutManager(d(), RecyclerView.HORIZONTAL, false)
                rvAdapter = ItemAdapter(ArrayList(), R.layout.item_jingxuan_playlist_provider_horinzontal)
            }
        }
        rvList.adapter = rvAdapter

        rvAdapter.k = ActionListener(rvAdapter, 2, this)
        rvAdapter.y(item.data)
    }

    override fun b(helper: BaseViewHolder, item: i3.a_2, payloads: List<Any>) {
        item as JingXuanInfo.OtherPlateContainer
        super.b(helper, item, payloads)
        loadSongs(item);
    }

    fun loadSongs(container: JingXuanInfo.OtherPlateContainer) {
        viewModel.getPlateSongLists(container.jingXuanModelInfo.plateId)
                .observe(lifecycleOwner) { res ->
                    if (res.code == 1) {
                        if (listsDiffer(container.data, (res.data as ListData<SongListInfo>).list)) {
                            container.data = (res.data as ListData<SongListInfo>).list
                            //table里使用 要用线程
                            c()?.p()?.post(ProviderRefreshTask(this, 1, container))
                        }
                    }
                }
    }

    class ItemAdapter(list: ArrayList<SongListInfo>, i: Int) : i_2<SongListInfo, BaseViewHolder>(i, list) {
        init {
            c(R.id.cl_root)
        }

        override fun g(holder: BaseViewHolder, item: SongListInfo) {
            holder.setText(R.id.tv_title, item.title)
            if (holder.itemView.findViewById<View>(R.id.tv_duration) != null) {
                holder.setGone(R.id.tv_duration, true)
            }
            val context: Context = j()
            com.bumptech.glide.b_2.c(context).f(context).l(item.thumbnail).E(d.c())
                .d(l.c).i(R.drawable.image_song_list_cover_preloading).q(false)
                .u(
                    q2.h_2(), 
                    q2.x_2(ApiFactory.dpToPx(8f).toInt())
                ).A(holder.getView<ImageView>(R.id.iv_cover))
        }
    }
}
