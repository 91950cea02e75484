/*
 * Shows an artist's albums in a two-column grid filled by one request, with load-more turned off.
 * initData reads the artist id from the fragment arguments and calls loadAlbums. loadAlbums puts
 * pagingHelper into its refreshing state, sends the request, and either hands the returned list to
 * pagingHelper or ends loading. In initView, pagingHelper is bound to the adapter, the swipe
 * refresh layout and the status view, with a retry listener that wraps this fragment. ItemAdapter
 * binds each AlbumInfo to an item showing its title, release date and rounded cover.
 */
package com.dratabex.popmusic.ui.artist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiFactory
import app.ui.click.ClickDispatcher
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.AlbumInfo
import com.dratabex.popmusic.ui.base.BaseFragment
import com.dratabex.popmusic.ui.play.AlbumMenuDialogFragment
import app.databinding.FragmentRefreshListBaseBinding
import app.dispatch.CallbackDispatcher
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.dispatch3.ConstantTagObserver
import listener.PagingRetryListener
import app.cache.PagingHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.net.Resource

class ArtistAlbumFragment : BaseFragment<FragmentRefreshListBaseBinding>() {
    var menuDialog: AlbumMenuDialogFragment? = null
    var artistId: Int? = -1
    val adapter = ItemAdapter(arrayListOf())
    val pagingHelper = PagingHelper<AlbumInfo>()

    companion object {
        private const val ZERO_INDEX = 0
    }

    override fun initData() {
        // arguments?.getInt yields null when the fragment has no arguments and 0 when the bundle
        // lacks the artistId key, so the -1 default only lasts until this line.
        artistId = arguments?.getInt("artistId")
        loadAlbums()
    }

    override fun initView(view: View) {

        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.adapter = adapter

        // Every load asks for all the albums at once, so there is no next page to load.
        pagingHelper.disableLoadMore()
        pagingHelper.bind(adapter, binding.swipeRefresh, binding.multipleView, PagingRetryListener(this))

        adapter.setOnItemChildClickListener(CallbackDispatcher(1, this))

        binding.multipleView.setOnRetryClickListener(ClickDispatcher(1, this))
    }

    fun loadAlbums() {
        pagingHelper.startRefresh()
        netViewModel.enqueue(ApiFactory.getApiService().getArtistAlbums(artistId, false, null, null))
            .observe(this, ConstantTagObserver({ it: Resource<ListData<AlbumInfo>> ->
                if (it.code == 1) {
                    if (it.data!!.list != null) {
                        pagingHelper.onDataLoaded(it.data!!.list!!.size, it.data!!.list)
                        // The tv_empty label in the status view gets the no-album text here, and
                        // only after a successful load with a non-null list.
                        binding.multipleView.findViewById<TextView>(R.id.tv_empty)?.text = getString(R.string.empty_no_album)
                    } else {
                        pagingHelper.finishLoading()
                    }
                } else {
                    pagingHelper.finishLoading()
                }
            }, ZERO_INDEX))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_artist_album
    }

    class ItemAdapter(list: ArrayList<AlbumInfo>) :
        BaseQuickAdapter<AlbumInfo, BaseViewHolder>(R.layout.item_qufen_list, list),
        LoadMoreModule {
        init {
            // Taps on these two views reach the listener set with setOnItemChildClickListener in
            // initView.
            addChildClickViewIds(R.id.cl_root, R.id.iv_menu)
        }

        override fun convert(holder: BaseViewHolder, item: AlbumInfo) {
            holder.setText(R.id.tv_title, item.albumName)
                .setText(R.id.tv_song_size, "${item.releaseDate}")

            Glide.with(context).load(item.thumbnail).transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_genre_preloading)
                .skipMemoryCache(false)
                .transform(CenterCrop(), RoundedCorners(ApiFactory.dpToPx(8f).toInt()))
                .into(holder.getView<ImageView>(R.id.iv_cover))
        }
    }
}
