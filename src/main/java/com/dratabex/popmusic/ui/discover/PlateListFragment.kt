/*
 * Lists the plates of one discover column in a two-column grid: each plate becomes a title row
 * followed by its song lists, all in one flat list for a multi-type adapter. The column comes from
 * the "columnId" argument and drives both the plate request and the background image. Taps on a
 * song list open its detail screen, and the title's "watch all" view opens the plate's full list.
 * As in the curated tab, a non-empty pendingQuery is copied to the parent's page title on resume
 * or when the fragment is unhidden.
 */
package com.dratabex.popmusic.ui.discover

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiFactory
import app.databinding.MultipleListBinding
import app.discover.callbacks.ArtistKeywordViewModel
import app.discover.callbacks.PlateBackgroundBinder
import app.util.getFragmentViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.DiscoverPlateInfo
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.ui.base.BaseFragment
import com.dratabex.popmusic.ui.list.PlayListActivity
import com.dratabex.popmusic.ui.list.PlayListDetailActivity

class PlateListFragment : BaseFragment<MultipleListBinding>() {
    var columnId: Int? = null
    /**
     * Resolved through the parent, so this fragment must be a child of DiscoverFragment.
     */
    private val discoverViewModel by lazy {
        (requireParentFragment() as DiscoverFragment).getFragmentViewModel(ArtistKeywordViewModel::class.java)
    }
    var pendingQuery: String? = ""

    override fun onHiddenChanged(hidden: Boolean) {
        if (!isHidden && !TextUtils.isEmpty(pendingQuery)) {
            discoverViewModel.pageTitle.value = pendingQuery
        }
    }

    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(pendingQuery)) {
            discoverViewModel.pageTitle.value = pendingQuery
        }
    }

    override fun initData() {
        // Without arguments, columnId stays null and that null is sent with both requests. If the
        // bundle lacks the key, getInt yields 0.
        columnId = if (arguments != null) arguments!!.getInt("columnId") else null
        loadPlates()
        netViewModel.getDiscoverColumnBgImage(columnId)
            .observe(this, PlateBackgroundBinder(this))
    }

    override fun initView(view: View) {
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.adapter = plateAdapter
        // Item clicks act only on song-list rows; taps on title rows are ignored here.
        plateAdapter.setOnItemClickListener { adapter, itemView, position ->
            val item = adapter.getItem(position)
            if (item is SongListInfo) {
                PlayListDetailActivity.DetailLauncher.startBySongList(requireActivity(), item.songlistId)
            }
        }
        // Fires only for the view ids registered in PlateAdapter's init. The header's watch-all
        // link and a song list's root each lead to a different screen.
        plateAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_watch_all -> {
                    // 查看全部
                    val item = plateAdapter.getItem(position)
                    if (item is DiscoverPlateInfo) {
                        PlayListActivity.PlayListLauncher.start(requireContext(), item.plateName, item.plateId)
                    }
                }
                R.id.cl_root -> {
                    val item = plateAdapter.getItem(position)
                    if (item is SongListInfo) {
                        PlayListDetailActivity.DetailLauncher.startBySongList(requireActivity(), item.songlistId)
                    }
                }
            }
        }
        binding.multipleView.setOnRetryClickListener { loadPlates() }
    }

    fun loadPlates() {
        // Unlike the curated tab, the spinner replaces the content on every load, including a
        // retry.
        binding.multipleView.showLoading()
        netViewModel.enqueue(ApiFactory.getApiService().getDiscoverPlates(columnId))
            .observe(this) { resource ->
                if (resource.code == 1) {
                    // A missing list is shown as an error, while an empty list gets the empty
                    // view.
                    if (resource.data!!.list != null) {
                        val list = resource.data!!.list
                        if (list!!.isEmpty()) {
                            binding.multipleView.showEmpty()
                        } else {
                            val infos: MutableList<MultiItemEntity> = ArrayList()
                            // The item types must match the ids registered in PlateAdapter. For
                            // example, two plates with 3 and 2 song lists give 7 rows: plate, song
                            // list ×3, plate, song list ×2.
                            for (plate in list) {
                                plate.itemType = 1
                                infos.add(plate)
                                for (songList in plate.songlists) {
                                    songList.itemType = 2
                                }
                                infos.addAll(plate.songlists)
                            }
                            plateAdapter.setNewData(infos)
                            binding.multipleView.showContent()
                        }
                    } else {
                        binding.multipleView.showError()
                    }
                } else {
                    binding.multipleView.showError()
                }
            }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_plate_list
    /**
     * Built when the fragment is constructed, so it already exists when initView attaches it.
     */
    val plateAdapter: PlateAdapter = PlateAdapter(ArrayList())

    inner class PlateAdapter(list: ArrayList<MultiItemEntity>?) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {
        init {
            // Type 1 is a plate title and type 2 a song-list cell; loadPlates tags the items with
            // these same numbers.
            addItemType(1, R.layout.item_discover_plate_title)
            addItemType(2, R.layout.item_jingxuan_playlist_list)
            // Child clicks reach setOnItemChildClickListener only for the ids listed here.
            addChildClickViewIds(R.id.tv_watch_all, R.id.cl_root)
        }

        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            when (item.itemType) {
                // The cast depends on loadPlates giving type 1 only to DiscoverPlateInfo and type
                // 2 only to SongListInfo.
                1 -> holder.setText(R.id.tv_title, (item as DiscoverPlateInfo).plateName)
                2 -> {
                    val songList = item as SongListInfo
                    holder.setText(R.id.tv_title, songList.title)
                    // The cover is cropped to the view before the corners are rounded by
                    // ApiFactory.dp(8f) as an int, so the rounding applies to the cropped image.
                    // DATA disk caching stores the downloaded source rather than the transformed
                    // result.
                    Glide.with(context)
                        .load(songList.thumbnail)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.image_song_list_cover_preloading)
                        .skipMemoryCache(false)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(ApiFactory.dp(8f).toInt())
                        )
                        .into(holder.getView<ImageView>(R.id.iv_cover))
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Not read anywhere in this class.
         */
        const val defaultColumn = 0
    }
}
