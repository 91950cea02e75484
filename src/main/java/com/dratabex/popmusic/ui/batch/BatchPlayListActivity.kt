/*
 * Lists the user's playlists in the shared batch screen. BaseBatchActivity drives the screen
 * through the adapter and kind returned here, and initView hands it this screen's key. Each row is
 * a draggable BRVAH item. The activity's bindSelection sets its selection state, and the row also
 * shows the title, the song count and a rounded cover.
 */
package com.dratabex.popmusic.ui.batch

import android.widget.ImageView
import app.api.ApiFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongListInfo

/**
 * Batch screen over the user's own or saved playlists (UserPlaylistFragment's list).
 */
class BatchPlayListActivity : BaseBatchActivity<SongListInfo>() {

    /**
     * Created once with an empty list. getAdapter hands out this same instance, so every call
     * reaches the list the rows are drawn from.
     */
    private val adapter = ItemAdapter(arrayListOf())

    override fun getAdapter(): BaseQuickAdapter<SongListInfo, BaseViewHolder> = adapter

    /**
     * Batch kind passed to BaseBatchActivity; the radio screen returns 4.
     */
    override fun getBatchKind(): Int = 2

    override fun initView() {
        showItems("BATCH_PLAY_LIST_DATA")
    }

    /**
     * Inner so that convert can reach the activity's bindSelection; DraggableModule gives the
     * adapter BRVAH's drag support.
     */
    inner class ItemAdapter(list: ArrayList<SongListInfo>?) :
        BaseQuickAdapter<SongListInfo, BaseViewHolder>(R.layout.item_user_playlist_batch, list), DraggableModule {
        init {
            // The whole row is registered as a child view, so a tap anywhere on it arrives as a
            // child click on ll_root.
            addChildClickViewIds(R.id.ll_root)
        }

        override fun convert(holder: BaseViewHolder, item: SongListInfo) {
            // Runs on every bind, recycled rows included, so the selection state is set again each
            // time.
            bindSelection(holder, item)
            // The count is the number followed directly by the song_num string. For example,
            // songNum 12 gives "12" and then that string, with no space added here.
            holder.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_num, "" + item.songNum + context.getString(R.string.song_num))
            // The source data is kept in the disk cache. CenterCrop runs before RoundedCorners, so
            // the 8 dp corners round the cropped image; they are converted to pixels because
            // RoundedCorners takes pixels.
            Glide.with(context).load(item.thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.image_song_list_cover_preloading)
                .transform(CenterCrop(), RoundedCorners(ApiFactory.dpToPx(8)))
                .into(holder.getView<ImageView>(R.id.iv_thumbnail))
        }
    }
}
