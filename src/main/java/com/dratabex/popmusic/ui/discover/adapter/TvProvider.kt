/*
 * Shows one feed plate as a titled row of songs whose data is loaded on demand. convert binds the
 * plate's titles and a child RecyclerView; when the TvContainer has no songData yet, it calls
 * loadSongData, which enqueues the plate's request through the ApiViewModel and observes it for
 * the given lifecycleOwner. A successful result that listsDiffer flags as different is written
 * back into the container and triggers a rebind of that item, so the next convert shows the songs.
 */
package com.dratabex.popmusic.ui.discover.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import app.adapter.ItemClickListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.JingXuanInfo.NewSong
import com.dratabex.popmusic.logic.bean.JingXuanInfo.TvContainer
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.net.Resource
import app.api.ApiFactory
import app.api.ApiFactory.Companion.dpToPx
import app.util2.TimeUtils
import app.cache.SongPlayer
import items.ItemTypeProvider
import app.util.listsDiffer
import app.api.ApiViewModel

class TvProvider(
    private var repository: ApiViewModel,
    lifecycleOwner: LifecycleOwner
) : BaseItemProvider<ItemTypeProvider>() {

    private var lifecycleOwner: LifecycleOwner = lifecycleOwner

    override val itemViewType: Int
        get() = R.layout.item_jingxuan_tv

    override val layoutId: Int
        get() = R.layout.item_jingxuan_tv

    override fun convert(holder: BaseViewHolder, item: ItemTypeProvider) {
        item.run {
            val tvContainer = this as TvContainer
            // A null songData means no result has been stored yet, so the first bind shows an
            // empty row and starts the request, while the rebind after the data arrives skips it.
            if (tvContainer.songData == null) {
                loadSongData(tvContainer)
            }
            var tv: TextView = holder.getView(R.id.tv_title)
            tv.text = tvContainer.jingXuanModelInfo.plateName
            tv = holder.getView(R.id.tv_sub_title)
            tv.text = tvContainer.jingXuanModelInfo.subTitle
            holder.setGone(R.id.tv_watch_all, false)
            // "Watch all" opens the plate's song list screen once the songs (and so its songlistId)
            // have arrived.
            holder.getView<TextView>(R.id.tv_watch_all)
                .setOnClickListener(ItemClickListener(tvContainer, 3, this@TvProvider))
            val rv = holder.getView<RecyclerView>(R.id.rv_list)
            val tvItemAdapter = ItemAdapter(ArrayList())
            // A style2 of 4 lays the songs out in a two-column grid; any other value keeps
            // whatever layout manager the RecyclerView already has.
            if (tvContainer.jingXuanModelInfo.style2 == 4) {
                rv.layoutManager =
                    GridLayoutManager(
                        context, 2
                    )
            }
            rv.adapter = tvItemAdapter
            // The click passes the whole inner list together with the tapped index, for example
            // index 2 for the third song.
            tvItemAdapter.setOnItemChildClickListener { _, _, position ->
                SongPlayer.playSong(
                    this@TvProvider.context as Activity,
                    tvItemAdapter.data,
                    position,
                    false,
                    false
                )
            }
            tvItemAdapter.setList(tvContainer.songData)
        }
    }

    fun loadSongData(tvContainer: TvContainer) {
        val tempTitle = tvContainer.jingXuanModelInfo.plateId
        val data = repository.enqueue(ApiFactory.getApiService().getJingXuanNewSongs(tempTitle))
        data.observe(lifecycleOwner, Observer(ContainerObserver(tvContainer, this)))
    }

    /**
     * A rebind with payloads always starts a new request, even when songs are already present, so
     * it acts as a refresh of this plate.
     */
    override fun convertPayloads(holder: BaseViewHolder, item: ItemTypeProvider, payloads: List<Any>) {
        super.convertPayloads(holder, item, payloads)
        loadSongData(item as TvContainer)
    }

    private class ContainerObserver(
        val holder: TvContainer,
        val provider: TvProvider
    ) : Function1<Resource<*>, Unit> {
        override fun invoke(resource: Resource<*>) {
            // Only code 1 counts as success; any other result is dropped and the row keeps its
            // current songs.
            if (resource.code != 1) return
            // Only refresh the row when the loaded songs differ from the shown ones
            if (listsDiffer(holder.songData, (resource.data as NewSong).songs)) {
                // The container is updated before the rebind is posted, so that convert pass sees
                // non-null songData and does not request again.
                holder.songData = (resource.data as NewSong).songs
                holder.jingXuanModelInfo.songlistId = (resource.data as NewSong).songlistId
                // The rebind is posted to the RecyclerView instead of running inline, and the
                // adapter is read again inside the post because it may be gone by then; the row is
                // found by looking up this container's index in the outer data.
                provider.adapter?.recyclerView?.post {
                    val adapter = provider.adapter ?: return@post
                    adapter.notifyItemChanged(adapter.data.indexOf(holder))
                }
            }
        }
    }

    inner class ItemAdapter(data: ArrayList<SongInfo>) : BaseQuickAdapter<SongInfo, BaseViewHolder>(
        R.layout.item_jingxuan_tv_list, data
    ) {
        init {
            addChildClickViewIds(R.id.cl_root)
        }

        override fun convert(
            helper: BaseViewHolder,
            item: SongInfo,
        ) {
            item.run {
                val song = this as SongInfo
                helper.setText(R.id.tv_title, song.title)
                // tv_duration exists in only some row layouts, so the duration is set only when
                // that view is present.
                if (helper.itemView.findViewById<View>(R.id.tv_duration) != null) {
                    helper.setText(
                        R.id.tv_duration,
                        TimeUtils.formatDuration(song.duration)
                    )
                }
                // Covers are center-cropped with 8dp rounded corners converted to pixels, the
                // source data is disk-cached, and a placeholder shows while loading.
                Glide.with(context)
                    .load(song.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.image_tv_preloadinng)
                    .skipMemoryCache(false)
                    .transform(CenterCrop(), RoundedCorners(dpToPx(8f).toInt()))
                    .into(helper.getView<ImageView>(R.id.iv_cover))
            }
        }
    }
}
