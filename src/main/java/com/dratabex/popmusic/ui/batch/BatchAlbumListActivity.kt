/*
 * The album version of the batch screen. It feeds liked albums from WeakCache into an adapter that
 * draws the name, song count and a rounded cover, and leaves selection and actions to the base
 * class.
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
import com.dratabex.popmusic.logic.bean.AlbumInfo

/**
 * Batch screen over the liked albums (UserLikeAlbumFragment's list).
 */
class BatchAlbumListActivity : BaseBatchActivity<AlbumInfo>() {

    /**
     * Created with an empty list; showItems replaces its data.
     */
    private val adapter = ItemAdapter(arrayListOf())

    override fun getAdapter(): BaseQuickAdapter<AlbumInfo, BaseViewHolder> = adapter

    /**
     * Kind 3 maps to Album, so play next and add stay hidden.
     */
    override fun getBatchKind(): Int = 3

    override fun initView() {
        showItems("BATCH_ALBUM_LIST_DATA")
    }

    /**
     * Inner, so convert can call the activity's bindSelection and read its selection.
     */
    inner class ItemAdapter(list: ArrayList<AlbumInfo>?) :
        BaseQuickAdapter<AlbumInfo, BaseViewHolder>(R.layout.item_user_like_album_batch, list), DraggableModule {
        init {
            // The row is registered as a child click view because the base class listens for child
            // clicks, not item clicks.
            addChildClickViewIds(R.id.ll_root)
        }

        override fun convert(holder: BaseViewHolder, item: AlbumInfo) {
            bindSelection(holder, item)
            holder.setText(R.id.tv_name, item.albumName)
                .setText(R.id.tv_song_num, "" + item.songNum + context.getString(R.string.song_num))
            Glide.with(context).load(item.thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.image_song_list_cover_preloading)
                .transform(CenterCrop(), RoundedCorners(ApiFactory.dpToPx(8)))
                .into(holder.getView<ImageView>(R.id.iv_thumbnail))
        }
    }
}
