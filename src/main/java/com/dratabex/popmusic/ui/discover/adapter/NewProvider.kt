/*
 * Renders a "new songs" plate in the discover list, with a title, play-all, a title row that opens
 * the full list, a refresh control, and the plate's songs split into pages of three in a
 * horizontal snapping RecyclerView. When the container has no data, or a payload update reaches a
 * new-song plate, loadNewSongs fetches through the view model. It stores a changed response in the
 * container and posts a rebind of that row to the outer adapter, so convert runs again with data.
 * A click on refresh starts the icon spinning until a bind with data or an unchanged response
 * stops it.
 */
package com.dratabex.popmusic.ui.discover.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.JingXuanInfo
import com.dratabex.popmusic.logic.bean.SongInfo
import app.api.ApiFactory
import app.databinding.AbstractVideoItemBinding as ItemJingxuanNewSongChildBinding
import app.util2.TimeUtils
import app.cache.SongPlayer
import com.dratabex.popmusic.ui.list.NewSongAndAlbumActivity
import items.ItemTypeProvider
import provider.ItemProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import app.listener.CenterSnapHelper
import app.util.listsDiffer

/**
 * The container item is changed in place: responses replace its data and, for batch plates, its
 * songlistId, and the next convert and the next batch request read that shared state.
 */
class NewProvider(
    var repository: ApiViewModel,
    var lifecycleOwner: LifecycleOwner
) : ItemProvider<ItemTypeProvider>() {

    override fun convert(holder: BaseViewHolder, item: ItemTypeProvider) {
        // The cast fails if another item class carries this provider's itemType, since the outer
        // adapter routes rows only by type.
        item as JingXuanInfo.NewContainer
        // Null data means not loaded yet, and the fetch result rebinds the row. Once data exists,
        // the bind stops any spin left from a refresh click.
        if (item.data == null) {
            loadNewSongs(item, holder)
        } else {
            val ivRefresh = holder.getView<View>(R.id.iv_refresh)
            ivRefresh.clearAnimation()
            ivRefresh.animation = null
        }
        // Refresh is hidden for new-song plates and before the first load, so only loaded batch
        // plates can change batch.
        holder.setGone(R.id.ll_refresh, item.isNewSong || item.data == null)
        holder.getView<TextView>(R.id.tv_title).text = item.jingXuanModelInfo.plateName
        holder.getView<TextView>(R.id.tv_sub_title).text = item.jingXuanModelInfo.subTitle
        holder.getView<View>(R.id.tv_play_all).setOnClickListener {
            val songs = item.data?.songs
            if (!songs.isNullOrEmpty()) {
                // Play all plays the whole list from the first song, after an interstitial.
                SongPlayer.playAll(
                    context as Activity,
                    songs,
                    true
                )
            }
        }
        // The title row opens the plate's whole new-song list.
        holder.getView<View>(R.id.ll_title).setOnClickListener {
            it.context.startActivity(
                Intent(it.context, NewSongAndAlbumActivity::class.java)
                    .putExtra("newSongId", item.data?.songlistId ?: -1)
                    .putExtra("title", item.jingXuanModelInfo.plateName)
            )
        }
        // The spin repeats without end. It stops either in loadNewSongs, when the response equals
        // the current data, or in the next convert, once data is set.
        holder.getView<View>(R.id.ll_refresh).setOnClickListener {
            val rotate = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.duration = 1000
            rotate.repeatCount = Animation.INFINITE
            holder.getView<View>(R.id.iv_refresh).startAnimation(rotate)
            loadNewSongs(item, holder)
        }

        val rvNewSong = holder.getView<RecyclerView>(R.id.rv_new_song)
        // Null songs give an empty list, and songList below is then null.
        val song: MutableList<SongInfo> =
            (item.data?.songs as MutableList<SongInfo>?) ?: mutableListOf()
        // 每 3 首歌分为一组
        val songList = if (song.isNotEmpty()) {
            val result = mutableListOf<MutableList<SongInfo>>()
            // The last group takes what is left: index runs below song.size / 3 rounded up. So 8
            // songs give 3 pages, songs 0–2, 3–5 and 6–7.
            song.forEachIndexed { index, _ ->
                if (index < (song.size + 2) / 3) {
                    val list = mutableListOf<SongInfo>()
                    // Page index covers slots index*3 to index*3+2, and the size check trims the
                    // last page.
                    for (i in index * 3 until (index + 1) * 3) {
                        if (i < song.size) {
                            list.add(song[i])
                        }
                    }
                    result.add(list)
                }
            }
            result
        } else {
            null
        }
        // A new SongAdapter is built on each bind. songs keeps the flat list beside the paged
        // data.
        val adapter = SongAdapter(mutableListOf())
        adapter.songs = song
        rvNewSong.adapter = adapter
        // Clearing the fling listener before attaching lets a recycled RecyclerView, which may
        // still hold the last bind's snap helper, take a new one.
        rvNewSong.onFlingListener = null
        CenterSnapHelper().attachToRecyclerView(rvNewSong)
        adapter.setNewData(songList)
    }

    override fun convertPayloads(
        holder: BaseViewHolder,
        item: ItemTypeProvider,
        payloads: List<Any>
    ) {
        super.convertPayloads(holder, item, payloads)
        item as JingXuanInfo.NewContainer
        // Payload updates refetch only for new-song plates. Batch plates keep their data until
        // refresh is clicked.
        if (item.isNewSong) {
            loadNewSongs(item, holder)
        }
    }

    /**
     * New-song plates fetch by plateId. Batch plates fetch by plateId and the stored songlistId,
     * or 0 when it is null. In both cases a code-1 response that differs from the current data
     * replaces container.data and posts notifyItemChanged for the container's position in the
     * outer adapter. An unchanged response only stops the spin. Each call adds a new observer tied
     * to lifecycleOwner.
     */
    fun loadNewSongs(container: JingXuanInfo.NewContainer, holder: BaseViewHolder) {
        if (container.isNewSong) {
            repository.enqueue(
                ApiFactory.getApiService().getJingXuanNewSongs(container.jingXuanModelInfo.plateId)
            ).observe(lifecycleOwner) { response ->
                if (response.code == 1) {
                    // Wrapping both values in one-element lists lets listsDiffer compare the old
                    // and new NewSong.
                    if (listsDiffer(
                            mutableListOf(container.data),
                            mutableListOf(response.data as JingXuanInfo.NewSong?)
                        )
                    ) {
                        container.data = response.data as JingXuanInfo.NewSong?
                        adapter?.recyclerView?.post {
                            adapter?.let { it.notifyItemChanged(it.data.indexOf(container)) }
                        }
                    } else {
                        // No rebind follows an unchanged response, so the spin must be stopped
                        // here.
                        val ivRefresh = holder.getView<View>(R.id.iv_refresh)
                        ivRefresh.clearAnimation()
                        ivRefresh.animation = null
                    }
                }
            }
        } else {
            repository.enqueue(
                ApiFactory.getApiService().getJingXuanNewSongsBatch(
                    container.jingXuanModelInfo.plateId,
                    container.jingXuanModelInfo.songlistId?.toInt() ?: 0
                )
            ).observe(lifecycleOwner) { response ->
                if (response.code == 1) {
                    if (listsDiffer(
                            mutableListOf(container.data),
                            mutableListOf(response.data as JingXuanInfo.NewSong?)
                        )
                    ) {
                        container.data = response.data as JingXuanInfo.NewSong?
                        // The next "change batch" asks for the batch after this one.
                        container.jingXuanModelInfo.songlistId = container.data?.songlistId
                        adapter?.recyclerView?.post {
                            adapter?.let { it.notifyItemChanged(it.data.indexOf(container)) }
                        }
                    } else {
                        val ivRefresh = holder.getView<View>(R.id.iv_refresh)
                        ivRefresh.clearAnimation()
                        ivRefresh.animation = null
                    }
                }
            }
        }
    }

    /**
     * The layout id doubles as the view type that JingXuanRvAdapter reads from each container's
     * itemType.
     */
    override val layoutId get() = R.layout.item_jingxuan_new

    override val itemViewType get() = R.layout.item_jingxuan_new

    /**
     * Each item is one page of up to three songs. The adapter starts empty and receives its pages
     * from setNewData in convert.
     */
    inner class SongAdapter(data: MutableList<MutableList<SongInfo>>) :
        BaseQuickAdapter<MutableList<SongInfo>, BaseViewHolder>(
            R.layout.item_jingxuan_new_song,
            data
        ) {

        var songs: List<SongInfo> = ArrayList()

        override fun convert(holder: BaseViewHolder, item: MutableList<SongInfo>) {
            val viewRoot = holder.getView<ViewGroup>(R.id.view_root)
            // The last page spans the full width and every other page is 300dp. Width is set in
            // both branches because holders are recycled.
            if (holder.adapterPosition == data.size - 1) {
                val layoutParams = viewRoot.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                viewRoot.layoutParams = layoutParams
            } else {
                val layoutParams = viewRoot.layoutParams
                layoutParams.width = ApiFactory.dpInt(300)
                viewRoot.layoutParams = layoutParams
            }
            val llItem = holder.getView<ViewGroup>(R.id.ll_item_container)
            // A recycled page still holds the previous page's song rows, so they are removed
            // before inflating.
            llItem.removeAllViews()
            item.forEachIndexed { _, song ->
                val inflate = DataBindingUtil.inflate<ItemJingxuanNewSongChildBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_jingxuan_new_song_child,
                    llItem,
                    true
                )
                inflate.titleText.text = song.title
                inflate.nameText.text = if (TextUtils.isEmpty(song.artistName)) {
                    TimeUtils.formatDuration(song.duration)
                } else {
                    song.artistName.plus(" · ")
                        .plus(TimeUtils.formatDuration(song.duration))
                }
                // Type 2 shows coverImage and type 1 shows videoCoverImage. Any other type hides
                // both, while the thumbnail still loads into videoCoverImage with placeholder 0.
                inflate.coverImage.visibility = if (song.type == 2) View.VISIBLE else View.GONE
                inflate.videoCoverImage.visibility =
                    if (song.type == 1) View.VISIBLE else View.GONE

                val target = when (song.type) {
                    2 -> inflate.coverImage
                    1 -> inflate.videoCoverImage
                    else -> inflate.videoCoverImage
                }

                Glide.with(context).load(song.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(
                        when (song.type) {
                            2 -> {
                                R.drawable.image_mp3_preloading
                            }
                            1 -> {
                                R.drawable.image_video_cover_preloading
                            }
                            else -> {
                                0
                            }
                        }
                    )
                    .skipMemoryCache(false)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(ApiFactory.dp(4f).toInt())
                    )
                    .into(target)
                // Plays all plate songs starting at this one.
                inflate.itemLayout.setOnClickListener {
                    ScrollToSongAction(this, this@NewProvider, song).invoke()
                }
            }
        }
    }

}
