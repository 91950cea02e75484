/*
 * Lists the user's favourited albums, with a header showing the album count and a status view for
 * the loading, empty and error states. initData calls loadAlbums. loadAlbums shows loading and
 * observes the request. On a success code with a non-null list, it fills the adapter, sets
 * dataLoaded and calls updateHeader. Any other outcome shows the error state and hides the header.
 * onResume redraws from the data already held, and only after a successful load. The retry button
 * reruns loadAlbums.
 */
package com.dratabex.popmusic.ui.user

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiFactory
import app.databinding.BaseListBinding
import app.dispatch3.CallbackDispatcher
import app.ui.listener.ViewActionListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.AlbumInfo
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class UserLikeAlbumFragment : BaseFragment<BaseListBinding>() {

    @JvmField
    val albumAdapter = ItemAdapter(ArrayList())

    /**
     * Set only after a successful load and never reset, so it gates the onResume redraw.
     */
    var dataLoaded = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_like_album
    }

    override fun onResume() {
        super.onResume()
        if (dataLoaded) {
            // Rebinds rows and recomputes the header from the existing list; no request is made.
            albumAdapter.notifyDataSetChanged()
            updateHeader()
        }
    }

    override fun initData() {
        loadAlbums()
    }

    override fun initView(view: View) {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = albumAdapter
        // Item entry animation plays only the first time each row appears, not on every rebind.
        albumAdapter.isAnimationFirstOnly = true
        // Row taps go through CallbackDispatcher with code 11; the header button goes through
        // ViewActionListener with code 21.
        albumAdapter.setOnItemChildClickListener(CallbackDispatcher(11, this))

        binding.btnAction.setOnClickListener(ViewActionListener(
            21, this))

        binding.statusView.setOnRetryClickListener { loadAlbums() }
    }

    fun updateHeader() {
        // The count text is the list size followed by the album_size string, e.g. 5 albums gives
        // "5" plus that string. The header is hidden when the list is empty.
        binding.tvAlbumNum.text = "" + albumAdapter.data.size + getString(R.string.album_size)

        if (albumAdapter.data.isEmpty()) {
            binding.statusView.showEmpty()
            binding.llHeader.visibility = View.GONE
        } else {
            binding.statusView.showContent()
            binding.llHeader.visibility = View.VISIBLE
        }
    }

    fun loadAlbums() {
        binding.statusView.showLoading()
        // Only code 1 counts as success. The data!! throws if a success response carries no data.
        getNetViewModel().enqueue(ApiFactory.getApiService().getFavoritedAlbums()).observe(this) { resource: Resource<ListData<AlbumInfo>> ->
            if (resource.code == 1) {
                // The null check here is what lets the later list!! pass.
                if (resource.data!!.list != null) {
                    dataLoaded = true
                    resource.data!!.apply {
                        albumAdapter.setList(this.list!!)
                    }
                    updateHeader()
                } else {
                    binding.statusView.showError()
                    binding.llHeader.visibility = View.GONE
                }
            } else {
                binding.statusView.showError()
                binding.llHeader.visibility = View.GONE
            }
        }
    }

    /**
     * An inner class, so each instance holds a reference to this fragment. Registering ll_root
     * routes a tap anywhere on the row to the item-child click listener.
     */
    inner class ItemAdapter(data: ArrayList<AlbumInfo>) :
        BaseQuickAdapter<AlbumInfo, BaseViewHolder>(R.layout.item_user_like_album, data), LoadMoreModule {

        init {
            addChildClickViewIds(R.id.ll_root)
        }

        override fun convert(holder: BaseViewHolder, item: AlbumInfo) {
            // The song-count label is the number followed by the song_num string, e.g. 12 gives
            // "12" plus that string.
            holder.setText(R.id.tv_name, item.albumName)
                .setText(R.id.tv_song_num, "" + item.songNum + context.getString(R.string.song_num))

            val context = context
            // Uses the same cover pipeline as the playlist grid: placeholder, center-crop, then
            // corners rounded by the ApiFactory.dp result for 8.
            Glide.with(context).load(item.thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.image_song_list_cover_preloading)
                .skipMemoryCache(false).transform(CenterCrop(),
                    RoundedCorners(ApiFactory.dp(8f).toInt()))
                .into(holder.getView<ImageView>(R.id.iv_thumbnail))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
