/*
 * Lets the user set a radio alarm for one station: a time wheel picks the hour and minute, and a
 * seven-column grid marks which weekdays repeat. initView reads the station from the
 * "radioStationInfo" extra. When a "dbId" extra is present, it also loads that RadioClockDB from
 * LitePal and copies its time and repeat days into clockTime and repeatDays. initData wires the
 * title bar, clock row, time wheel and week grid to dispatcher objects built with this activity,
 * and WeekAdapter colours each day from repeatDays. weekDays and repeatDays are @JvmField, so Java
 * code sees them as plain fields.
 */
package com.dratabex.popmusic.ui.radio

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.callback.MultiCallback
import app.cache.ClickHandler
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.RadioStationInfo
import com.dratabex.popmusic.logic.bean.localdb.RadioClockDB
import com.dratabex.popmusic.ui.base.BaseActivity
import app.api.ApiFactory
import app.databinding.TimeWheelBindingBase
import app.dispatch.CallbackDispatcher
import app.ui.click.ClickDispatcher
import org.litepal.LitePal
import time.TimeValue
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.text.SimpleDateFormat

class RadioClockActivity : BaseActivity<TimeWheelBindingBase>() {

    /**
     * Stays null unless a stored clock id arrives in the intent.
     */
    var clockDB: RadioClockDB? = null
    /**
     * Time as "HH:mm", defaulting to the moment the activity is created, for example "07:05".
     * Every reader splits it on ':' into hour and minute.
     */
    var clockTime = SimpleDateFormat("HH:mm").format(
        System.currentTimeMillis()
    )
    /**
     * Day numbers that line up with WeekAdapter positions: position 0 is day 1 and position 6 is
     * day 7.
     */
    @JvmField
    val weekDays = arrayListOf(1, 2, 3, 4, 5, 6, 7)
    /**
     * Chosen repeat days. WeekAdapter marks a position as chosen when its weekDays value is in
     * this list.
     */
    @JvmField
    var repeatDays = arrayListOf<Int>()
    var stationInfo: RadioStationInfo? = null
    var weekAdapter: WeekAdapter? = null

    override fun getContentContainer(): ViewGroup {
        return mBinding.contentContainer
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_radio_clock
    }

    override fun initView() {
        stationInfo = intent?.getSerializableExtra(
            "radioStationInfo"
        ) as RadioStationInfo?
        val dbId = intent?.getLongExtra(
            "dbId", -1L
        )
        // getLongExtra returns the -1 default when no "dbId" extra exists, so only a real id loads
        // a stored clock.
        if (dbId != null && dbId != -1L) {
            clockDB = LitePal.find(
                RadioClockDB::class.java, dbId
            )
            clockTime = clockDB!!.clockTime

            repeatDays.clear()
            // clockRepeat is comma-separated, so "1,3,7" gives [1, 3, 7]. Empty pieces are
            // skipped, so "" or a trailing comma adds no day.
            clockDB!!.clockRepeat.split(",").forEach {
                if (it.isNotEmpty()) repeatDays.add(it.toInt())
            }
            weekAdapter?.notifyDataSetChanged()

            // A stored "08:30" places the wheel at 8, 30, 0.
            val timeArray = clockDB!!.clockTime.split(":")
            mBinding.timeWheel.setDefaultValue(
                TimeValue.of(timeArray[0].toInt(), timeArray[1].toInt(), 0)
            )
        }
        // The !! makes a "radioStationInfo" extra a requirement of this screen; without one, this
        // line throws.
        stationInfo!!.run {
            mBinding.stationName.text = stationName
            mBinding.tags.text = tags
            mBinding.countryName.text = countryName
            // The station logo is cropped to fill the view, its corners are rounded by 8 dp
            // converted to pixels, and the source data is cached on disk with a placeholder while
            // loading.
            Glide.with(this@RadioClockActivity)
                .load(icon)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.image_radio_list_preloading)
                .skipMemoryCache(false)
                .transform(
                    CenterCrop(),
                    RoundedCorners(ApiFactory.dpToPx(8f).toInt())
                )
                .into(mBinding.icon)
            // The country icon is fitted inside the view instead of cropped, with 1 dp corners and
            // no placeholder.
            Glide.with(this@RadioClockActivity)
                .load(countryIcon)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .transform(
                    CenterInside(),
                    RoundedCorners(ApiFactory.dpToPx(1f).toInt())
                )
                .into(mBinding.countryIcon)
        }
    }

    override fun initData() {
        mBinding.titleBar.backButton.setOnClickListener(ClickDispatcher(18, this@RadioClockActivity))
        mBinding.titleBar.titleText.text = getString(R.string.radio_clock_setting)
        mBinding.clockRow.setOnClickListener(ClickHandler(18, this@RadioClockActivity))

        mBinding.timeWheel.setOnTimeSelectedListener(
            CallbackDispatcher(9,this@RadioClockActivity))
        // The range runs from 0:00 to 24:00. The start value comes from clockTime, which holds the
        // stored time once initView has loaded one and the current time otherwise.
        val timeArray = clockTime.split(":")
        mBinding.timeWheel.setRange(
            TimeValue.of(
                0, 0, 0
            ),
            TimeValue.of(
                24, 0, 0
            ),
            TimeValue.of(
                timeArray[0].toInt(), timeArray[1].toInt(), 0
            )
        )

        // Seven columns put the whole week in one row, one cell per entry of the radio_clock_week
        // string array.
        mBinding.weekList.layoutManager = GridLayoutManager(this, 7)
        val weekTexts = resources.getStringArray(R.array.radio_clock_week)
        weekAdapter = WeekAdapter(weekTexts.toCollection(ArrayList()))
        mBinding.weekList.adapter = weekAdapter
        weekAdapter?.onItemClickListener = MultiCallback(6, this@RadioClockActivity)
    }

    inner class WeekAdapter(
        list: ArrayList<String>
    ) : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_radio_clock_week,
        list
    ) {

        val selectedTextColor = Color.parseColor("#FF212121")
        val unselectedTextColor = Color.parseColor("#99FFFFFF")

        init {
            addChildClickViewIds(R.id.cl_root)
        }

        /**
         * The label comes from the string array, but the chosen state comes from weekDays at the
         * same position. The array order must therefore follow day numbers 1 to 7. Both branches
         * set colour and background because holders are reused.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_week, item)
            val day = weekDays[holder.adapterPosition]
            if (repeatDays.contains(day)) {
                holder.setTextColor(
                    R.id.tv_week, selectedTextColor
                ).setBackgroundResource(
                    R.id.tv_week, R.drawable.shape_radio_clock_week_choose
                )
            } else {
                holder.setTextColor(
                    R.id.tv_week, unselectedTextColor
                ).setBackgroundResource(
                    R.id.tv_week, R.drawable.shape_radio_clock_week_unchoose
                )
            }
        }

    }

    companion object {

        const val DEFAULT_ID = 0

        /**
         * Pads single digits: 5 becomes "05" and 12 stays "12".
         */
        @JvmStatic
        fun formatTwoDigits(
            time: Int
        ): String {
            return if (time < 10) {
                "0$time"
            } else {
                "$time"
            }
        }

    }

}
