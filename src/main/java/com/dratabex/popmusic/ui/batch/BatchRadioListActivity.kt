/*
 * Lists the liked radio stations in the shared batch screen. BaseBatchActivity works through the
 * adapter and kind given here, and initView passes the radio key. Each row is a draggable item.
 * bindSelection sets its selection, and the row shows the station name, tags, country, a rounded
 * cover and a country flag.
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
import com.dratabex.popmusic.logic.bean.RadioStationInfo

/**
 * Batch screen over the liked radio stations (UserLikeRadioFragment's list).
 */
class BatchRadioListActivity : BaseBatchActivity<RadioStationInfo>() {

    /**
     * One adapter for the activity's whole life; getAdapter always returns it.
     */
    private val adapter = ItemAdapter(arrayListOf())

    override fun getAdapter(): BaseQuickAdapter<RadioStationInfo, BaseViewHolder> = adapter

    /**
     * Batch kind passed to BaseBatchActivity; the playlist screen returns 2.
     */
    override fun getBatchKind(): Int = 4

    override fun initView() {
        showItems("BATCH_RADIO_LIST_DATA")
    }

    /**
     * Inner so that rows can use the activity's bindSelection.
     */
    inner class ItemAdapter(list: ArrayList<RadioStationInfo>?) :
        BaseQuickAdapter<RadioStationInfo, BaseViewHolder>(R.layout.item_radio_list_batch, list), DraggableModule {
        init {
            // A tap anywhere on the row reports as a child click on ll_root.
            addChildClickViewIds(R.id.ll_root)
        }

        override fun convert(holder: BaseViewHolder, item: RadioStationInfo) {
            // Called on every bind, so recycled rows get their selection set again.
            bindSelection(holder, item)
            holder.setText(R.id.tv_radio_name, item.stationName)
                .setText(R.id.tv_radio_category, item.tags)
                .setText(R.id.tv_country, item.countryName)
            // The cover is loaded as on the playlist screen: centre-cropped, then given 8 dp
            // corners converted to pixels, with a placeholder while it loads.
            Glide.with(context).load(item.icon)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.image_radio_list_preloading)
                .transform(CenterCrop(), RoundedCorners(ApiFactory.dpToPx(8)))
                .into(holder.getView<ImageView>(R.id.iv_cover))
            // The flag has no placeholder and no transform, so it shows at the view's own scale
            // type; only its source data goes to the disk cache.
            Glide.with(context).load(item.countryIcon)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.getView<ImageView>(R.id.iv_flag))
        }
    }
}
