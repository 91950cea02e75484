package com.dratabex.popmusic.ui.user

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiFactory
import app.databinding.BaseListBinding
import app.dispatch.ItemClickDispatcher
import app.ui.listener.ViewActionListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.AlbumInfo
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter as i_2
import com.chad.library.adapter.base.module.LoadMoreModule as f_2
import q2.h_2
import q2.x_2

class UserLikeAlbumFragment : BaseFragment<BaseListBinding>() {

    val albumAdapter = ItemAdapter(ArrayList())

    var dataLoaded = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_like_album
    }

    /**
     * The list is redrawn only after a successful load. Before that, the adapter holds no fetched
     * data.
     */
    override fun J() {
        super.J()
        if (dataLoaded) {
            albumAdapter.notifyDataSetChanged()
            updateHeader()
        }
    }

    override fun initData() {
        loadAlbums()
    }

    override fun initView(view: View) {
        binding.rvList.layoutManager = LinearLayoutManager(X())
        binding.rvList.adapter = albumAdapter
        albumAdapter.d_3 = true
        albumAdapter.k = ItemClickDispatcher(11, this)

        binding.btnAction.setOnClickListener(ViewActionListener(
            21, this))

        binding.statusView.setOnRetryClickListener { loadAlbums() }
    }

    fun updateHeader() {
        // For example, 5 albums show as "5" followed by the album_size string.
        binding.tvAlbumNum.text = "" + albumAdapter.b.size + v(R.string.album_size)

        // An empty list hides the header and calls statusView.c(). Otherwise b() is called and the
        // header is shown.
        if (albumAdapter.b.isEmpty()) {
            binding.statusView.c()
            binding.llHeader.visibility = View.GONE
        } else {
            binding.statusView.b()
            binding.llHeader.visibility = View.VISIBLE
        }
    }

    fun loadAlbums() {
        // d() is called before every request, including retries from the status view.
        binding.statusView.d()
        getNetViewModel().enqueue(ApiFactory.getApiService().getFavoritedAlbums()).observe(this) { resource: Resource<ListData<AlbumInfo>> ->
            if (resource.code == 1) {
                // A null list is not treated as empty. It takes the same path as a failed
                // response, calling e() and hiding the header, and dataLoaded stays false.
                if (resource.data!!.list != null) {
                    dataLoaded = true
                    resource.data!!.apply {
                        albumAdapter.y(this.list!!)
                    }
                    updateHeader()
                } else {
                    binding.statusView.e()
                    binding.llHeader.visibility = View.GONE
                }
            } else {
                binding.statusView.e()
                binding.llHeader.visibility = View.GONE
            }
        }
    }

    inner class ItemAdapter(data: ArrayList<AlbumInfo>) :
        i_2<AlbumInfo, BaseViewHolder>(R.layout.item_user_like_album, data), f_2 {

        init {
            c(R.id.ll_root)
        }

        override fun g(holder: BaseViewHolder, item: AlbumInfo) {
            holder.setText(R.id.tv_name, item.albumName)
                .setText(R.id.tv_song_num, "" + item.songNum + j().getString(R.string.song_num))

            val context = j()
            com.bumptech.glide.b_2.c(context).f(context).l(item.thumbnail)
                .E(s2.d.c()).d(j2.l.c)
                .i(R.drawable.image_song_list_cover_preloading)
                .q(false).u(h_2(),
                    x_2(ApiFactory.dp(8f).toInt()))
                .A(holder.getView<ImageView>(R.id.iv_thumbnail))
        }
    }
}
