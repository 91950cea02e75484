package com.dratabex.popmusic.ui.discover.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.o0_2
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
import app.adapter.i_2
import j2.l
import app.listener.PlayModeClickListener
import q2.j_2
import refresh.ProviderRefreshTask
import s2.d
import session.AppHolder
import util.listsDiffer

class SubscribeProvider(var viewModel: ApiViewModel, lifecycleOwner: o0_2) :
        n3.a_2<i3.a_2>() {
    var lifecycleOwner: LifecycleOwner = lifecycleOwner

    override fun e(): Int {
        return R.layout.item_jingxuan_subscribe
    }

    override fun f(): Int = R.layout.item_jingxuan_subscribe

    override fun a(helper: BaseViewHolder, item: i3.a_2) {
        item as JingXuanInfo.SubscribedArtistContainer
        if (AppHolder.getInstance().isLoggedIn()) {
            val subscribeInfos = item.data
            if (subscribeInfos == null) {
                loadArtists(item)
            }
        }
        val rvList = helper.getView<RecyclerView>(R.id.rv_list)
        val tvWatchAll: View = helper.getView(R.id.tv_watch_all)
        val data = item.data
        if (data != null) {
            if (data.size >= 4) {
                tvWatchAll.visibility = View.VISIBLE
            } else {
                tvWatchAll.visibility = View.GONE
            }
        } else {
            tvWatchAll.visibility = View.GONE
        }

        tvWatchAll.setOnClickListener(ClickDispatcher(9, this))

        //订阅歌手列表 显示4个
        rvList.layoutManager = GridLayoutManager(d(), 4);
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
        val rvAdapter = SubscribeAdapter(ArrayList())
        rvList.adapter = rvAdapter
        rvAdapter.k = ActionListener(this, 3, rvAdapter)
        rvAdapter.y(subscribeList)
        if (rvAdapter.m() == null) {
            rvAdapter.x(R.layout.item_jingxuan_subscribe_empty)
            val emptyView: View? = rvAdapter.m()
            val tvGoSubscribe = emptyView?.findViewById<TextView>(R.id.tv_go_subscribe)
            if (tvGoSubscribe != null) {
                tvGoSubscribe.setOnClickListener(PlayModeClickListener(1))
            }
        }
    }

    override fun b(helper: BaseViewHolder, item: i3.a_2, payloads: List<Any>) {
        item as JingXuanInfo.SubscribedArtistContainer
        super.b(helper, item, payloads)
        loadArtists(item);
    }

    fun loadArtists(container: JingXuanInfo.SubscribedArtistContainer) {
        viewModel.getSubscribedArtists(1, 5)
                .observe(lifecycleOwner) { res ->
                    if (res.code == 1) {
                        if (listsDiffer(container.data, (res.data as ListData<ArtistListInfo>).list)) {
                            val list = (res.data as ListData<ArtistListInfo>).list
                            container.data = list
                            //table里使用 要用线程
                            c()?.p()?.post(ProviderRefreshTask(this, 2, container))

                        }
                    }
                }
    }

    class SubscribeAdapter(list: ArrayList<ArtistListInfo>) : i_2<ArtistListInfo, BaseViewHolder>(R.layout.item_jingxuan_subscribe_list, list) {
        init{
            c(R.id.cl_root)
        }

        override fun g(holder: BaseViewHolder, item: ArtistListInfo) {
            val context: Context = j()
            com.bumptech.glide.b_2.c(context).f(context).l(item.avatar).E(d.c())
                    .d(l.c).q(false).u(
                                q2.h_2(), j_2()
                        ).A(holder.getView<ImageView>(R.id.iv_thumbnail))
            holder.setText(R.id.tv_artist_name, item.name)
        }
    }
}
