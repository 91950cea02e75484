package com.dratabex.popmusic.ui.discover.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.fragment.app.o0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.b_2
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
import common.ApiFactory
import app.adapter.g_2
import app.adapter.i_2
import j2.l
import s2.d
import util.listsDiffer

class QuFengProvider(var viewModel: ApiViewModel, lifecycleOwner: o0_2) :
    n3.a_2<i3.a_2>() {
    var lifecycleOwner: LifecycleOwner = lifecycleOwner

    override fun e(): Int {
        return R.layout.item_jingxuan_qufen
    }

    override fun f(): Int {
        return R.layout.item_jingxuan_qufen
    }

    override fun a(helper: BaseViewHolder, item: i3.a_2) {
        item as JingXuanInfo.QuFengContainer
        if (item.data == null) {
            loadSongs(item)
        }
        helper.getView<TextView>(R.id.tv_title).text = item.jingXuanModelInfo.plateName
        helper.getView<TextView>(R.id.tv_sub_title).text = item.jingXuanModelInfo.subTitle

        helper.getView<View>(R.id.tv_watch_all).setOnClickListener(g_2(this, 2, item))
        val rvList = helper.getView<RecyclerView>(R.id.rv_list)
        var rvAdapter: ItemAdapter
        when (item.jingXuanModelInfo.style2) {
            2 -> {
                rvList.layoutManager = GridLayoutManager(d(), 2);
                rvAdapter = ItemAdapter(ArrayList(), R.layout.item_jingxuan_qufen_provider_vertical)
            }
            1 -> {
                rvList.layoutManager = LinearLayoutManager(d(), RecyclerView.HORIZONTAL, false)
                rvAdapter = ItemAdapter(ArrayList(), R.layout.item_jingxuan_qufen_provider_horinzontal)
            }
            else -> {
                rvList.layoutManager = LinearLayoutManager(d(), RecyclerView.HORIZONTAL, false)
                rvAdapter = ItemAdapter(ArrayList(), R.layout.item_jingxuan_qufen_provider_horinzontal)
            }
        }
        rvList.adapter = rvAdapter

        rvAdapter.k = ItemClickAction(rvAdapter, 1, this)
        rvAdapter.y(item.data)
    }

    override fun b(helper: BaseViewHolder, item: i3.a_2, payloads: List<Any>) {
        item as JingXuanInfo.QuFengContainer
        super.b(helper, item, payloads)
        loadSongs(item);
    }

    fun loadSongs(container: JingXuanInfo.QuFengContainer) {
        viewModel.getPlateSongLists(container.jingXuanModelInfo.plateId)
                .observe(lifecycleOwner) { res ->
                    if (res.code == 1) {
                        if (listsDiffer(container.data, (res.data as ListData<SongListInfo>).list)) {
                            container.data = (res.data as ListData<SongListInfo>).list
                            //table里使用 要用线程
                            c()?.p()?.post(b_2(this, 4, container))
                        }
                    }
                }
    }

    class ItemAdapter(list: ArrayList<SongListInfo>, i: Int) : i_2<SongListInfo, BaseViewHolder>(i, list) {
        init{
            c(R.id.cl_root, R.id.iv_menu)
        }

        override fun g(holder: BaseViewHolder, item: SongListInfo) {
            holder.setText(R.id.tv_title, item.title)
            val context: Context = j()
           com.bumptech.glide.b_2.c(context).f(context).l(item.thumbnail).E(d.c())
                .i(R.drawable.image_genre_preloading).d(l.c)
                .q(false).u(
                    q2.h_2(), q2.x_2(ApiFactory.dpToPx(8f).toInt())
                ).A(holder.getView<ImageView>(R.id.iv_cover))
        }
    }

}
