/*
 * Renders a plate of new playlists in the discover list, either as a three-column grid of at most
 * six or as a horizontal row, depending on style2. On each bind a playlist is flagged new unless a
 * local LitePal record for its id has lastModified at or after its lastUpdateTime. Tapping a
 * playlist writes that record with the current time, clears the flag and opens its detail page.
 * Data arrives through loadSongLists, which stores a changed response in the container and posts a
 * rebind of the row to the outer adapter.
 */
package com.dratabex.popmusic.ui.discover.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.logic.bean.localdb.NewPlaylistRecordDB
import app.api.ApiFactory
import app.util2.TimeUtils
import items.ItemTypeProvider
import org.litepal.LitePal
import com.dratabex.popmusic.ui.list.PlayListActivity
import com.dratabex.popmusic.ui.list.PlayListDetailActivity
import provider.ItemProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.listsDiffer

class NewSongListProvider(var repository: ApiViewModel, var lifecycleOwner: LifecycleOwner) :
    ItemProvider<ItemTypeProvider>() {

    override fun convert(holder: BaseViewHolder, item: ItemTypeProvider) {
        item as JingXuanInfo.NewSonglistContainer
        // With null data the rest binds an empty view until the fetched response rebinds the row.
        if (item.data == null) {
            loadSongLists(item)
        }
        holder.getView<TextView>(R.id.tv_title).text = item.jingXuanModelInfo.plateName
        holder.getView<TextView>(R.id.tv_sub_title).text = item.jingXuanModelInfo.subTitle
        holder.getView<View>(R.id.tv_watch_all).setOnClickListener {
            it.context.startActivity(
                Intent(it.context, PlayListActivity::class.java)
                    .putExtra("plateId", item.jingXuanModelInfo.plateId).putExtra("plateName", item.jingXuanModelInfo.plateName)
            )
        }

        val songlists = item.data
        // All local records are read on every bind, and each playlist is checked against all of
        // them.
        val local = LitePal.findAll(
            NewPlaylistRecordDB::class.java
        )
        // 更新时间不晚于本地记录的歌单不再标记为新
        songlists?.forEach { newSongList ->
            newSongList.isNewData = true
            local.forEach { localNewList ->
                if (newSongList.songlistId == localNewList.playlistId && (newSongList.lastUpdateTime?.let {
                        TimeUtils.DATE_FORMAT.parse(it)?.time
                    } ?: 0L) <= localNewList.lastModified
                ) {
                    newSongList.isNewData = false
                }
            }
        }
        val rvSongList = holder.getView<RecyclerView>(R.id.rv_list)
        val adapter = when (item.jingXuanModelInfo.style2) {
            2 -> {
                // 三列 竖向展示
                val data = item.data
                // The grid shows two rows of three. The trimmed list is written back to the
                // container, so later binds and the click handler see at most six.
                val newData = if (!data.isNullOrEmpty() && data.size > 6) {
                    data.subList(0, 6)
                } else {
                    data
                }
                item.data = newData
                rvSongList.layoutManager = GridLayoutManager(context, 3)
                ItemAdapter(mutableListOf(), R.layout.item_jingxuan_playlist_new_song_vertical)
            }
            1 -> {
                // 水平滚动
                rvSongList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                ItemAdapter(mutableListOf(), R.layout.item_jingxuan_playlist_new_song_horinzontal)
            }
            else -> {
                // 水平滚动
                rvSongList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                ItemAdapter(mutableListOf(), R.layout.item_jingxuan_playlist_new_song_horinzontal)
            }
        }
        rvSongList.adapter = adapter
        // Position indexes this adapter's data, which setNewData fills from item.data.
        adapter.setOnItemChildClickListener { _, view, position ->
            val songList = adapter.data[position]
            val localRecord = LitePal.where("playlistId = ?", songList.songlistId.toString()).findFirst(
                NewPlaylistRecordDB::class.java
            )
            val record =
                if (localRecord == null) {
                    // A new record starts with id 0. An existing one keeps its id and only gets a
                    // new lastModified.
                    NewPlaylistRecordDB(0L, songList.songlistId, System.currentTimeMillis())
                } else {
                    localRecord
                }
            record.lastModified = System.currentTimeMillis()
            // The update matches on playlistId, so each playlist keeps a single row and is
            // inserted when no row matches.
            record.saveOrUpdate("playlistId = ?", record.playlistId.toString())
            songList.isNewData = false
            // The badge is hidden at once without waiting for an outer rebind.
            adapter.notifyItemChanged(position)
            val bundle = Bundle()
            bundle.putInt(
                "songListId",
                songList.songlistId
            )
            view.context.startActivity(
                Intent(view.context, PlayListDetailActivity::class.java).putExtras(bundle)
            )
        }
        adapter.setNewData(item.data)
    }

    override fun convertPayloads(
        holder: BaseViewHolder,
        item: ItemTypeProvider,
        payloads: List<Any>
    ) {
        super.convertPayloads(holder, item, payloads)
        // Any payload refetches, unlike NewProvider, which refetches only new-song plates.
        loadSongLists(item as JingXuanInfo.NewSonglistContainer)
    }

    /**
     * Only code-1 responses whose list differs from item.data replace it, and the outer rebind is
     * posted to the RecyclerView. Each call adds an observer tied to lifecycleOwner.
     */
    fun loadSongLists(item: JingXuanInfo.NewSonglistContainer) {
        repository.getPlateSongLists(item.jingXuanModelInfo.plateId)
            .observe(lifecycleOwner) { response ->
                if (response.code == 1) {
                    if (listsDiffer(item.data, (response.data as ListData<SongListInfo>).list)) {
                        item.data = (response.data as ListData<SongListInfo>).list
                        adapter?.recyclerView?.post {
                            adapter?.let { it.notifyItemChanged(it.data.indexOf(item)) }
                        }
                    }
                }
            }
    }

    /**
     * The layout follows the plate's style. Clicks on cl_root reach the child-click listener set
     * in convert.
     */
    inner class ItemAdapter(list: MutableList<SongListInfo>, layoutId: Int) :
        BaseQuickAdapter<SongListInfo, BaseViewHolder>(layoutId, list) {

        init {
            addChildClickViewIds(R.id.cl_root)
        }

        override fun convert(holder: BaseViewHolder, item: SongListInfo) {
            holder
                .setText(R.id.tv_title, item.title)
                .setGone(R.id.iv_new_flag, !item.isNewData)

            Glide.with(context)
                .load(item.thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.image_song_list_cover_preloading)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(CenterCrop(), RoundedCorners(ApiFactory.dp(8f).toInt()))
                .into(holder.getView<ImageView>(R.id.iv_cover))
        }

    }

    /**
     * The layout id also serves as the view type that the outer adapter reads from the container's
     * itemType.
     */
    override val layoutId get() = R.layout.item_jingxuan_playlist_new

    override val itemViewType get() = R.layout.item_jingxuan_playlist_new

}
