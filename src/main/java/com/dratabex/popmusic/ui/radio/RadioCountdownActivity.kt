/*
 * Shows a screen for picking a countdown length for one radio station. It reads the station from
 * the launching intent and fills in its name, tags, country and two icons loaded with Glide. It
 * then builds a list of three preset durations and a number wheel. Clicks on a preset row go to a
 * dispatcher that also gets the minute values 15, 30 and 60, which match the labels by index.
 * TimeAdapter highlights only the row whose position equals its selectedPosition field, so
 * whatever changes that field must also refresh the adapter.
 */
package com.dratabex.popmusic.ui.radio

import android.graphics.Color
import android.view.ViewGroup
import app.api.ApiFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.RadioStationInfo
import com.dratabex.popmusic.ui.base.BaseActivity
import app.databinding.RadioTimeBaseBinding
import handler.NumberSelectedListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import app.ui.radio.RadioCountdownClickListener
import app.ui.radio.CallbackDispatcher
import java.util.Collections

class RadioCountdownActivity : BaseActivity<RadioTimeBaseBinding>() {
    @JvmField
    var stationInfo: RadioStationInfo? = null
    /**
     * Starts at DEFAULT_VALUE, which is 5.
     */
    @JvmField
    var defaultCountdownMinutes = DEFAULT_VALUE

    override fun getLayoutId() = R.layout.activity_radio_countdown

    override fun getContentContainer(): ViewGroup = binding.contentContainer

    override fun initView() {
        // The cast to a nullable type lets a missing extra yield null, and the !! on the next
        // lines then throws NullPointerException.
        stationInfo = intent?.getSerializableExtra("radioStationInfo") as RadioStationInfo?
        binding.tvStationName.text = stationInfo!!.stationName
        binding.tvTags.text = stationInfo!!.tags
        binding.tvCountry.text = stationInfo!!.countryName
        // The station icon cross-fades in, caches its source data on disk and shows a placeholder
        // while loading. It is center-cropped, then given corners of 8dp converted to pixels and
        // truncated to Int.
        Glide.with(this).load(stationInfo?.icon)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.image_radio_list_preloading)
            .skipMemoryCache(false)
            .transform(
                CenterCrop(), RoundedCorners(ApiFactory.dp2pxF(8.0f).toInt())
            )
            .into(binding.ivStationIcon)

        // The country icon uses CenterInside so the whole image fits, has no placeholder, and gets
        // 1dp corners.
        Glide.with(this).load(stationInfo?.countryIcon)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .transform(
                CenterInside(), RoundedCorners(ApiFactory.dp2pxF(1.0f).toInt())
            )
            .into(binding.ivCountryIcon)
    }

    override fun initData() {
        binding.titleBar.back.setOnClickListener(
            RadioCountdownClickListener(
                this,
                0
            )
        )
        binding.titleBar.tvTitle.text = getString(R.string.radio_time_countdown)

        // These labels and the numbers below are parallel by index: label 0 goes with 15, label 1
        // with 30 and label 2 with 60. Edit both lists together, keeping the same length and
        // order.
        val timeDescriptionList = arrayListOf(
            getString(R.string.radio_countdown_15min),
            getString(R.string.radio_countdown_30min),
            getString(R.string.radio_countdown_60min)
        )

        val timeValueList = arrayListOf(
            15, 30, 60
        )

        // 初始化倒计时列表
        val adapter = TimeAdapter(timeDescriptionList)
        binding.rvTime.adapter = adapter

        // The row's fl_root view is registered as a child-click view in TimeAdapter's init, so a
        // tap on it reaches this dispatcher with that row's position.
        adapter.onItemChildClickListener = CallbackDispatcher(
            0,
            adapter,
            this,
            timeValueList
        )

        binding.timeWheel.setOnNumberSelectedListener(
            NumberSelectedListener(
                this,
                2,
                adapter
            )
        )
        // 时间滚轮数据倒序排列
        binding.timeWheel.getWheelView().setData(
            if (binding.timeWheel.getWheelView().data.size <= 1) {
                binding.timeWheel.getWheelView().data.toList()
            } else {
                binding.timeWheel.getWheelView().data.toMutableList().apply {
                    Collections.reverse(this)
                }
            }
        )
        // Runs after the wheel's data is replaced, so the default of 25 applies to the reversed
        // list.
        binding.timeWheel.setDefaultValue(25)

        binding.btnConfirm.setOnClickListener(
            RadioCountdownClickListener(this, 1)
        )
    }

    companion object {
        private const val DEFAULT_VALUE = 5
        const val DEFAULT_FLAG = 0
    }

    inner class TimeAdapter(list: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_radio_countdown, list) {

        init {
            addChildClickViewIds(R.id.fl_root)
        }

        /**
         * -1 matches no adapter position, so no row starts highlighted.
         */
        @JvmField
        var selectedPosition: Int = -1
        val selectedTextColor: Int = Color.parseColor("#FF212121")
        val unselectedTextColor: Int = Color.parseColor("#99FFFFFF")

        /**
         * Each bind compares selectedPosition with the holder's current adapter position and sets
         * both the text color and the background, so recycled rows never keep a stale highlight.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_time, item)
            if (selectedPosition == holder.adapterPosition) {
                holder.setTextColor(R.id.tv_time, selectedTextColor)
                    .setBackgroundResource(R.id.tv_time, R.drawable.shape_radio_countdown_time_choose)
            } else {
                holder.setTextColor(R.id.tv_time, unselectedTextColor)
                    .setBackgroundResource(R.id.tv_time, R.drawable.shape_radio_countdown_time_unchoose)
            }
        }
    }

}
