/*
 * Shows the radio stations in a bottom sheet whose adapter highlights one row as the current
 * station. The host fills the adapter's list and selectedPosition, then calls show. onCreate
 * inflates the layout and attaches the list, and onStart scrolls the selected row into view.
 * Tapping the empty text closes the sheet.
 */
package com.dratabex.popmusic.ui.radio

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.RadioStationInfo
import app.databinding.RecyclerBindingBase
import app.listener.ExpandedBottomSheetDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import app.api.ApiFactory

class RadioListDialog(context: Context) : ExpandedBottomSheetDialog(context) {
    private lateinit var mBinding: RecyclerBindingBase
    /**
     * The adapter is created with the dialog rather than in onCreate, so the host can fill it
     * before the sheet is first shown.
     */
    val adapter = ItemAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate<RecyclerBindingBase>(
            this.layoutInflater,
            R.layout.dialog_radio_list,
            null,
            false
        )!!

        setContentView(mBinding.root)

        // This block runs one second after onCreate, so isHideable = false below always takes
        // effect first and true follows it.
        mBinding.root.postDelayed({
            val mBehavior = behavior
            mBehavior.isHideable = true
        }, 1000)

        behavior.isHideable = false
        mBinding.list.layoutManager = LinearLayoutManager(context)
        mBinding.list.adapter = adapter
        mBinding.emptyText.setOnClickListener {
            dismiss()
        }
    }

    inner class ItemAdapter(list: ArrayList<RadioStationInfo>) :
        BaseQuickAdapter<RadioStationInfo, BaseViewHolder>(R.layout.item_radio_list, list) {
        /**
         * A value of -1 means no row is highlighted. The host changes it and calls
         * notifyDataSetChanged, and convert compares each row's adapter position against it.
         */
        var selectedPosition = -1
        val selectedColor = Color.parseColor("#FF2D2727")
        init {
            // Registering ll_root sends row taps to setOnItemChildClickListener, which the playing
            // screen uses to switch station.
            addChildClickViewIds(R.id.ll_root)
        }

        override fun convert(holder: BaseViewHolder, item: RadioStationInfo) {
            holder.setText(R.id.tv_radio_name, item.stationName)
                .setText(R.id.tv_radio_category, item.tags)
                .setText(R.id.tv_country, item.countryName)

            // For example, with selectedPosition 2 only row 2 gets selectedColor, shows iv_playing
            // and hides iv_play. Every other row gets colour 0 and the reverse visibility.
            if (holder.adapterPosition == selectedPosition) {
                holder.setBackgroundColor(R.id.ll_root, selectedColor)
                    .setGone(R.id.iv_playing, false)
                    .setGone(R.id.iv_play, true)
            } else {
                // Resetting the colour matters because a recycled holder may still carry the
                // highlight from another row.
                holder.setBackgroundColor(R.id.ll_root, 0)
                    .setGone(R.id.iv_playing, true)
                    .setGone(R.id.iv_play, false)
            }
            // The cover is cropped to fill and rounded by 8 dp. The placeholder stays until the
            // icon loads, and DATA keeps the fetched source bytes on disk.
            Glide.with(context)
                .load(item.icon)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.image_radio_list_preloading)
                .skipMemoryCache(false)
                .transform(CenterCrop(), RoundedCorners(ApiFactory.dpToPx(8f).toInt()))
                .into(holder.getView<ImageView>(R.id.iv_cover))

            // The flag keeps its whole image through CenterInside and has no placeholder.
            Glide.with(context)
                .load(item.countryIcon)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .transform(CenterInside(), RoundedCorners(ApiFactory.dpToPx(1f).toInt()))
                .into(holder.getView<ImageView>(R.id.iv_flag))
        }

    }

    override fun onStart() {
        super.onStart()
        // This runs only once the layout exists and before the sheet counts as showing. It places
        // the selected row 100 pixels below the top of the list.
        if (this::mBinding.isInitialized && !isShowing) {
            val layoutManager = mBinding.list.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(adapter.selectedPosition, 100)
        }
    }
}
