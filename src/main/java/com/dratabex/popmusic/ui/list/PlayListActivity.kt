/*
 * Shows a two-column grid of song lists for one plate and opens a list's detail screen when a cell
 * is tapped. The companion puts the plate id and name into the launch intent. initView reads the
 * id back and starts the first load. initData wires the grid, the status view and the pager, whose
 * callbacks reload through loadPlayLists. Each response from loadPlayLists goes into the shared
 * PagingHelper, which owns the adapter's paging state.
 */
package com.dratabex.popmusic.ui.list

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.ui.base.BaseActivity
import app.databinding.SwipeListBaseBinding
import app.cache.PagingHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PlayListActivity : BaseActivity<SwipeListBaseBinding>() {

    /**
     * start writes the extras "plateId" and "plateName", which initView and initData read back, so
     * the keys must stay in step.
     */
    companion object PlayListLauncher {
        const val DEFAULT_VALUE = 0

        fun start(context: Context, plateName: String?, plateId: Int) {
            val intent = Intent(context, PlayListActivity::class.java)
            intent.putExtra("plateId", plateId)
            intent.putExtra("plateName", plateName)
            context.startActivity(intent)
        }
    }

    /**
     * The adapter starts with an empty list, and the pager adds each loaded page to it.
     */
    val adapter = ItemAdapter(arrayListOf())
    private val pager = PagingHelper<SongListInfo>()
    /**
     * Holds -1 until initView runs, and also when the launch intent has no "plateId".
     */
    private var plateId = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_playlist
    }

    override fun getContentContainer(): ViewGroup {
        return binding.ytbContainer
    }

    override fun initView() {
        // A missing intent or extra leaves -1, and that value is still sent to getSongLists.
        plateId = intent?.getIntExtra("plateId", -1) ?: -1
        loadPlayLists()
    }

    override fun initData() {
        binding.commonTitle.ivBack.setOnClickListener { finish() }
        binding.commonTitle.tvTitleBarTitle.text = intent?.getStringExtra("plateName")

        binding.rvList.layoutManager = GridLayoutManager(this, 2)
        binding.rvList.adapter = adapter

        // The pager gets the adapter, the swipe layout and the status view, and the lambda it
        // calls for a refresh or the next page.
        pager.bind(adapter, binding.swipeLayout, binding.multipleView) { loadPlayLists() }

        binding.multipleView.setOnRetryClickListener { loadPlayLists() }

        adapter.setOnItemChildClickListener { _, view, position ->
            view.isClickable = false
            view.postDelayed({ view.isClickable = true }, 400)
            // cl_root is the only child view ItemAdapter registers for clicks.
            if (view.id == R.id.cl_root) {
                PlayListDetailActivity.DetailLauncher.startBySongList(this@PlayListActivity, adapter.data[position].songlistId)
            }
        }
    }

    fun loadPlayLists() {
        pager.startRefresh()

        // 48 items per page
        getNetViewModel().enqueue(ApiFactory.getApiService().getSongLists(plateId, null, pager.pageIndex, 48)).observe(this@PlayListActivity) {
            // Only code 1 with a non-null list counts as a page, and the page size and rows go to
            // the pager; any other reply just ends the loading state.
            if (it.code == 1 && it.data!!.list != null) pager.onDataLoaded(it.data.list!!.size, it.data.list)
            else {
                pager.finishLoading()
            }
        }
    }

    /**
     * Binds one grid cell per SongListInfo; LoadMoreModule supplies the load-more footer that the
     * pager drives.
     */
    class ItemAdapter(data: ArrayList<SongListInfo>) : BaseQuickAdapter<SongListInfo, BaseViewHolder>(R.layout.item_jingxuan_playlist_list, data), LoadMoreModule {
        init {
            addChildClickViewIds(R.id.cl_root)
        }

        override fun convert(holder: BaseViewHolder, item: SongListInfo) {
            holder.setText(R.id.tv_title, item.title)
            // Glide crossfades in the thumbnail, caches the source data on disk and shows a
            // placeholder while loading. It applies center-crop first and then corners rounded to
            // 8 dp.
            Glide.with(context).load(item.thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.image_song_list_cover_preloading)
                .skipMemoryCache(false)
                .transform(CenterCrop(), RoundedCorners(ApiFactory.dp(8f).toInt()))
                .into(holder.getView<ImageView>(R.id.iv_cover))
        }
    }
}
