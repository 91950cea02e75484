/*
 * Shows a two-column grid of albums that are fetched through a PagingHelper. initView attaches the
 * adapter and binds the helper to the refresh layout and status view, with loadAlbums as its
 * reload callback. loadAlbums marks a refresh, requests a page at the helper's pageIndex and hands
 * the returned list to the helper, or just ends loading when nothing usable arrives. Tapping an
 * album opens its detail screen, and its menu icon opens a shared album menu dialog.
 */
package com.dratabex.popmusic.ui.list

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.AlbumInfo
import com.dratabex.popmusic.ui.base.BaseFragment
import com.dratabex.popmusic.ui.play.AlbumMenuDialogFragment
import app.api.ApiFactory
import app.api.ApiFactory.Companion.dpToPx
import app.databinding.ListRefreshBinding
import app.cache.PagingHelper

class NewAlbumFragment : BaseFragment<ListRefreshBinding>() {

    val adapter: NewAlbumFragment.ItemAdapter = NewAlbumFragment.ItemAdapter(arrayListOf())
    private val paging: PagingHelper<AlbumInfo> = PagingHelper()
    var menuDialog: AlbumMenuDialogFragment? = null

    override fun getLayoutId(): Int
        = R.layout.fragment_new_album

    override fun initData() {
        loadAlbums()
    }

    override fun initView(view: View) {
        binding.recyclerView.layoutManager = GridLayoutManager(
            requireContext(), 2
        )
        binding.recyclerView.adapter = adapter
        // Any reload the helper triggers goes through loadAlbums, the same request path as the
        // first load in initData.
        paging.bind(adapter, binding.refreshLayout, binding.statusView) { loadAlbums() }
        adapter.setOnItemChildClickListener { _, clicked, position ->
            val album = adapter.data[position]
            when (clicked.id) {
                R.id.cl_root -> PlayListDetailActivity.DetailLauncher.startByAlbum(
                    requireActivity(),
                    album.albumId, album.artistId, true
                )
                R.id.iv_menu -> {
                    // One dialog instance is created on first use and reused, with the tapped
                    // album set as its albumInfo argument before each show.
                    val dialog = menuDialog ?: AlbumMenuDialogFragment()
                    dialog.arguments = Bundle().apply { putSerializable("albumInfo", album) }
                    dialog.show(childFragmentManager, "MenuDialog")
                    menuDialog = dialog
                }
            }
        }
    }


    fun loadAlbums() {
        paging.startRefresh()
        // Each request asks for 48 albums at the page number the helper currently holds, so which
        // page arrives depends on the state that startRefresh and earlier onDataLoaded calls left
        // behind.
        val data = netViewModel.enqueue(ApiFactory.getApiService().getArtistAlbums(null, true, paging.pageIndex, 48))
        data.observe(this@NewAlbumFragment) {
            if (it.code == 1) {
                // A successful response with a null list ends loading without adding items, the
                // same as a failed response below.
                if (it.data!!.list != null) {
                    paging.onDataLoaded(it.data!!.list!!.size, it.data!!.list!!)
                } else {
                    paging.finishLoading()
                }
                return@observe
            }
            paging.finishLoading()
        }

    }

    companion object {
        const val defaultValue = 0
    }

    class ItemAdapter(data: ArrayList<AlbumInfo>) :
        BaseQuickAdapter<AlbumInfo, BaseViewHolder>(R.layout.item_qufen_list, data), LoadMoreModule {

        init {
            addChildClickViewIds(R.id.cl_root, R.id.iv_menu)
        }

        override fun convert(helper: BaseViewHolder, item: AlbumInfo) {
            item.run {
                val album = this as AlbumInfo
                // The release date fills the tv_song_size view and is turned into text by a string
                // template.
                helper.setText(R.id.tv_title, album.albumName).setText(
                    R.id.tv_song_size,
                    "${album.releaseDate}"
                )
                Glide.with(context)
                    .load(album.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.image_genre_preloading)
                    .skipMemoryCache(false)
                    .transform(CenterCrop(), RoundedCorners(dpToPx(8f).toInt()))
                    .into(helper.getView<ImageView>(R.id.iv_cover))
            }
        }
    }
}
