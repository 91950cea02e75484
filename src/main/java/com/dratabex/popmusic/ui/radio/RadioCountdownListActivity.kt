/*
 * Lists the current user's saved radio countdowns from LitePal and marks the one the countdown
 * service is running. It also lets the user select entries and delete them. onResume reloads the
 * records and parses each record's stored station JSON with Gson. editMode and selectedIds are
 * shared by the activity and ItemAdapter, and updateSelectionUi rebinds every row after they
 * change. For the running row, the adapter registers a listener with
 * MusicApp.radioCountDownService and keys it by ViewHolder in countDownCallbacks, so it can remove
 * the listener when the holder is rebound or the adapter is detached.
 */
package com.dratabex.popmusic.ui.radio

import account.AppHolder.PermissionCheckerHolder
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiFactory
import app.ui.click.ClickDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.logic.bean.RadioStationInfo
import com.dratabex.popmusic.logic.bean.localdb.RadioCountdownDB
import com.dratabex.popmusic.logic.service.RadioCountDownService
import com.dratabex.popmusic.ui.base.BaseActivity
import com.google.gson.Gson
import app.databinding.BaseMultiSelectBinding
import app.listener.ConfirmDialog
import app.dispatch.CallbackDispatcher
import app.cache.ClickHandler
import org.litepal.LitePal
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.ui.radio.DeleteCountdownAction
import app.ui.radio.DismissPopupAction
import app.util.setThrottledClickListener
import app.util.showToast

/**
 * 倒计时列表页
 */
class RadioCountdownListActivity : BaseActivity<BaseMultiSelectBinding>() {
    /**
     * Set to true by the delete button, and set back to false by exitEditMode, which finish()
     * calls instead of closing while this is true.
     */
    @JvmField
    var editMode = false
    val adapter = ItemAdapter(ArrayList())
    /**
     * Holds the ids of RadioCountdownDB records. updateSelectionUi compares its size with the row
     * count, and exitEditMode empties it.
     */
    @JvmField
    val selectedIds = ArrayList<Long>()
    /**
     * Keyed by holder, so a recycled holder's old listener can be found and removed before the
     * holder is bound to another record.
     */
    var countDownCallbacks = LinkedHashMap<BaseViewHolder, RadioCountDownService.CountDownListener>()

    override fun getLayoutId() = R.layout.activity_radio_countdown_list

    override fun getContentContainer(): ViewGroup = binding.contentContainer

    override fun initView() {
    }

    override fun initData() {
        binding.tvTitle.text = getString(R.string.radio_time_countdown)
        binding.btnBack.setOnClickListener(ClickHandler(20, this))
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        adapter.onItemChildClickListener = CallbackDispatcher(11, this)
        // The delete button has three outcomes. Outside edit mode it enters edit mode. In edit
        // mode with nothing selected it shows a toast. Otherwise it opens a confirmation dialog
        // whose positive action is DeleteCountdownAction for this activity.
        binding.ivDelete.setThrottledClickListener {
            if (editMode) {
                if (selectedIds.isEmpty()) {
                    showToast(getString(R.string.toast_radio_clock_choose_item))
                } else {
                    val builder = ConfirmDialog.ConfirmDialogBuilder(this)
                    builder.setMessage(getString(R.string.dialog_delete_confirm))
                    builder.setPositiveText(getString(R.string.dialog_ok))
                    builder.setNegativeText(getString(R.string.dialog_cancel))
                    builder.setOnNegative(DismissPopupAction)
                    builder.setOnPositive(DeleteCountdownAction(this))
                    builder.build().show()
                }
            } else {
                editMode = true
                binding.ivSelectAll.visibility = View.VISIBLE
                updateSelectionUi()
            }
        }
        binding.ivSelectAll.setOnClickListener(ClickDispatcher(20, this))
        // Starts the screen in normal mode with select-all hidden and the default title.
        exitEditMode()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so records changed while another screen was showing appear
        // here.
        loadCountdowns()
    }

    override fun onDestroy() {
        // Detaching the adapter unregisters its countdown listeners from the service.
        binding.rvList.adapter = null
        super.onDestroy()
    }

    /**
     * While in edit mode, back or finish only leaves edit mode, and a second call closes the
     * screen.
     */
    override fun finish() {
        if (editMode) {
            exitEditMode()
        } else {
            super.finish()
        }
    }

    fun loadCountdowns() {
        // Binds the current user's uid into the placeholder, so only that user's records load.
        val list = LitePal.where("userUid = ?", PermissionCheckerHolder.getInstance().userUid)
            .find(RadioCountdownDB::class.java)
        list.forEach { item ->
            try {
                // If parsing fails, radioStationInfo keeps its prior value, and convert's safe
                // calls then show no name or thumbnail for that row.
                item.radioStationInfo = Gson().fromJson(item.radioStationInfoJson, RadioStationInfo::class.java)
            } catch (e: Exception) {
                // 电台信息解析失败时忽略
            }
        }
        adapter.setList(list)
        // On an empty result the screen leaves edit mode, hides the delete button and shows the
        // empty state.
        if (adapter.data.isEmpty()) {
            exitEditMode()
            binding.ivDelete.visibility = View.GONE
            binding.stateLayout.showEmpty()
        } else {
            binding.ivDelete.visibility = View.VISIBLE
            binding.stateLayout.showContent()
        }
    }

    fun exitEditMode() {
        editMode = false
        binding.ivSelectAll.visibility = View.GONE
        selectedIds.clear()
        updateSelectionUi()
    }

    fun updateSelectionUi() {
        if (selectedIds.isEmpty()) {
            binding.tvTitle.text = getString(R.string.radio_time_countdown)
        } else {
            // The selected count goes into the batch_selected format string, for example 3 for
            // three checked records.
            binding.tvTitle.text = java.lang.String.format(getString(R.string.batch_selected), selectedIds.size)
        }
        // When both counts are zero, as after exitEditMode on an empty list, 0 == 0 and the
        // selected icon is shown.
        if (selectedIds.size == adapter.data.size) {
            binding.ivSelectAll.setImageResource(R.drawable.icon_select_all_selected)
        } else {
            binding.ivSelectAll.setImageResource(R.drawable.icon_select_all_default)
        }
        // Rebinds all rows, so checkbox images and status or checkbox visibility follow editMode
        // and selectedIds.
        adapter.notifyDataSetChanged()
    }

    inner class ItemAdapter(list: ArrayList<RadioCountdownDB>) :
        BaseQuickAdapter<RadioCountdownDB, BaseViewHolder>(R.layout.item_radio_countdown_list, list) {

        init {
            addChildClickViewIds(R.id.ll_root, R.id.iv_status)
        }

        override fun convert(holder: BaseViewHolder, item: RadioCountdownDB) {
            // The time text joins the number and the minute suffix, so a countdownTime of 30 shows
            // as 30 followed by that string.
            holder.setText(R.id.tv_radio_name, item.radioStationInfo?.stationName)
                .setText(R.id.tv_time, "" + item.countdownTime + getString(R.string.radio_countdown_min))
                .setImageResource(R.id.iv_status, R.drawable.icon_turn_on)
            // Removes the listener this holder had from its earlier bind, so it stops receiving
            // updates meant for another record.
            val found = countDownCallbacks[holder]
            if (found != null) {
                MusicApp.radioCountDownService?.removeListener(found)
            }
            var current = MusicApp.radioCountDownService
            // A row counts as running only when the service exists and its finishedAt equals this
            // record's id. Only then is a new listener created, stored for the holder and added to
            // the service.
            if (current != null && current.finishedAt == item.id) {
                holder.setTextColor(R.id.tv_time, Color.parseColor("#DEFFFFFF"))
                    .setBackgroundResource(
                        R.id.tv_time,
                        R.drawable.shape_radio_countdown_time_running_bg
                    )
                val countDownItemListener = CountDownItemListener(holder, this)
                countDownCallbacks[holder] = countDownItemListener
                MusicApp.radioCountDownService?.addListener(countDownItemListener)
            } else {
                holder.setTextColor(R.id.tv_time, Color.parseColor("#99FFFFFF"))
                    .setBackgroundResource(R.id.tv_time, R.drawable.shape_radio_countdown_time_bg)
            }
            // Edit mode hides the status icon and shows the checkbox, which is checked when the
            // record's id is in selectedIds.
            if (editMode) {
                holder.setGone(R.id.iv_status, true).setGone(R.id.iv_check, false)
                if (selectedIds.contains(item.id)) {
                    holder.setImageResource(R.id.iv_check, R.drawable.icon_item_checked)
                } else {
                    holder.setImageResource(R.id.iv_check, R.drawable.icon_item_uncheck)
                }
            } else {
                holder.setGone(R.id.iv_status, false).setGone(R.id.iv_check, true)
            }
            val view = holder.getView<ImageView>(R.id.iv_radio_logo)
            Glide.with(context).load(item.radioStationInfo?.thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.image_genre_preloading)
                .skipMemoryCache(false)
                .transform(
                    CenterCrop(), RoundedCorners(ApiFactory.dp2px(2))
                )
                .into(view)
        }

        /**
         * Removes every stored listener from the service, so none outlive the list.
         */
        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            for (entry in countDownCallbacks.entries) {
                MusicApp.radioCountDownService?.removeListener(entry.value)
            }
        }
    }
}
