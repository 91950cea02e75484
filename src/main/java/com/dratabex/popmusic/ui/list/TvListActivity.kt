/*
 * Shows the songs of one song list in a vertical, paged list with title, duration and a rounded
 * cover. initView reads songListId and starts a load. initData sets the title from plateName and
 * binds PagingHelper to the adapter, swipe layout and multiple-state view. Each load passes
 * querySongs' result to the helper. Row taps go to CallbackDispatcher with 8, and retries go to
 * ClickHandler with 13.
 */
package com.dratabex.popmusic.ui.list

import android.view.ViewGroup
import android.widget.ImageView
import app.api.ApiFactory
import app.cache.ClickHandler
import app.cache.PagingHelper
import app.databinding.SwipeListAltBaseBinding
import app.dispatch.CallbackDispatcher
import app.ui.click.ClickDispatcher
import app.util2.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.ui.base.BaseActivity

class TvListActivity : BaseActivity<SwipeListAltBaseBinding>() {

    val adapter = ItemAdapter(ArrayList())
    private val pagedLoader = PagingHelper<SongInfo>()

    private var songListId = -1

    override fun getLayoutId(): Int = R.layout.activity_tv_list


    override fun initView() {
        // The ?: -1 covers a null intent; getIntExtra itself gives -1 when the extra is missing.
        songListId = intent?.getIntExtra("songListId", -1) ?: -1
        loadSongs()
    }

    override fun initData() {
        binding.commonTitle.ivBack.setOnClickListener(ClickDispatcher(13, this))
        val roductName = intent?.getStringExtra("plateName")
        binding.commonTitle.tvTitleBarTitle.text = roductName


        binding.rvList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        pagedLoader.bind(adapter, binding.swipeLayout, binding.multipleView) {
            loadSongs()
        }
        // The retry on the status view uses ClickHandler with 13, while the back icon uses
        // ClickDispatcher with 13.
        binding.multipleView.setOnRetryClickListener(ClickHandler(13, this))
        adapter.setOnItemChildClickListener(CallbackDispatcher(8, this))
    }

    fun loadSongs() {
        pagedLoader.startRefresh()
        // Unlike QufenListActivity, this request takes no page index or page size from
        // pagedLoader; songListId is its fourth argument.
        netViewModel.querySongs(3, null, null, songListId, null).observe(this) {
            if (it.code == 1) {
                if (it.data!!.list != null) {
                    // Requires non-null data when code is 1; the list's size and the list itself
                    // go to onDataLoaded.
                    pagedLoader.onDataLoaded(it.data!!.list!!.size, it.data!!.list)

                } else {
                    pagedLoader.finishLoading()
                }
            } else {
                // Any code other than 1, like a null list, only ends the loading state.
                pagedLoader.finishLoading()
            }
        }
    }

    override fun getContentContainer(): ViewGroup {
        return binding.ytbContainer
    }

    class ItemAdapter(arrayList: ArrayList<SongInfo>) :
        BaseQuickAdapter<SongInfo, BaseViewHolder>(R.layout.item_jingxuan_tv_list_list, arrayList), LoadMoreModule {
        init {
            addChildClickViewIds(R.id.cl_root)
        }

        override fun convert(holder: BaseViewHolder, item: SongInfo) {
            // The duration text comes from TimeUtils.formatDuration applied to item.duration.
            holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_duration, TimeUtils.formatDuration(item.duration))
            Glide.with(context)
                .load(item.thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.image_tv_preloadinng)
                .skipMemoryCache(false)
                .transform(CenterCrop(),RoundedCorners(ApiFactory.dp(8f).toInt()))
                .into(holder.getView<ImageView>(R.id.iv_cover))
        }
    }

}
