/*
 * Lists the current user's radio alarms and lets the user delete several at once through a
 * selection mode. loadClocks runs on every onResume. It queries the RadioClockDB rows whose
 * userUid matches the current user, rebuilds each row's station from stored JSON, and shows either
 * the list or the empty state. The delete button first switches into selection mode, then asks for
 * confirmation once selectedIds is non-empty. exitSelectionMode and updateSelectionTitle keep the
 * title, the select-all icon and the rows in step with selectedIds, and finish leaves selection
 * mode before closing the screen.
 */
package com.dratabex.popmusic.ui.radio

import account.AppHolder
import app.ui.radio.DeleteClockAction
import app.ui.radio.DismissDialogAction
import com.chad.library.adapter.base.BaseQuickAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.cache.ClickHandler
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.RadioStationInfo
import com.dratabex.popmusic.logic.bean.localdb.RadioClockDB
import com.dratabex.popmusic.ui.base.BaseActivity
import com.google.gson.Gson
import app.api.ApiFactory
import app.databinding.MultiSelectBaseBinding
import app.listener.ConfirmDialog
import app.dispatch.CallbackDispatcher
import app.ui.click.ClickDispatcher
import com.chad.library.adapter.base.module.LoadMoreModule
import org.litepal.LitePal
import task.SwitchStateTask
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.util.setThrottledClickListener
import app.util.showToast
import java.text.SimpleDateFormat
import java.util.Calendar

class RadioClockListActivity : BaseActivity<MultiSelectBaseBinding>() {

    /**
     * True while rows show check icons instead of switches; ItemAdapter.convert and finish both
     * read it.
     */
    @JvmField
    var inSelectionMode = false
    @JvmField
    val itemAdapter = ItemAdapter(arrayListOf())
    /**
     * Database ids of the checked clocks, compared against RadioClockDB.id when rows are drawn.
     */
    @JvmField
    val selectedIds = ArrayList<Long>()

    /**
     * Reloading here rebuilds the list from the database each time the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        loadClocks()
    }

    override fun getContentContainer(): ViewGroup {
        return mBinding.contentContainer
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_radio_clock_list
    }

    override fun initView() {

    }

    override fun initData() {
        mBinding.titleView.text = getString(R.string.radio_clock)

        mBinding.backButton.setOnClickListener(ClickHandler(19, this@RadioClockListActivity))
        mBinding.listView.layoutManager = LinearLayoutManager(this)
        mBinding.listView.adapter = itemAdapter
        itemAdapter.onItemClickListener = CallbackDispatcher(10,this@RadioClockListActivity)
        // The same button has three outcomes. Outside selection mode it enters selection mode and
        // shows select-all. Inside selection mode with nothing checked, it shows a toast.
        // Otherwise it opens a confirm dialog whose positive action is DeleteClockAction for this
        // activity and whose negative action is DismissDialogAction.
        mBinding.ivDelete.setThrottledClickListener {
            if (inSelectionMode) {
                if (selectedIds.isEmpty()) {
                    showToast(getString(R.string.toast_radio_clock_choose_item))
                } else {
                    val builder = ConfirmDialog.ConfirmDialogBuilder(this@RadioClockListActivity)
                    builder.setMessage(getString(R.string.dialog_delete_confirm))
                    builder.setPositiveText(getString(R.string.dialog_ok))
                    builder.setNegativeText(getString(R.string.dialog_cancel))
                    builder.setOnNegative(DismissDialogAction)
                    builder.setOnPositive(DeleteClockAction(this@RadioClockListActivity))
                    builder.build().show()
                }
            } else {
                inSelectionMode = true
                mBinding.selectAllButton.visibility = View.VISIBLE
                updateSelectionTitle()
            }
        }
        mBinding.selectAllButton.setOnClickListener(ClickDispatcher(19, this@RadioClockListActivity))

        // The screen starts outside selection mode, showing the plain title.
        exitSelectionMode()
    }

    /**
     * Each stored clock keeps its station as JSON in radioStationInfoJson. The JSON is parsed into
     * radioStationInfo here because rows read only the parsed field.
     */
    fun loadClocks() {
        val list = LitePal.where(
            "userUid = ?", AppHolder.PermissionCheckerHolder.getInstance().userUid
        ).find(RadioClockDB::class.java)
        list.forEach { db ->
            try {
                // A fresh Gson parses each row. When parsing fails, the row's name and logo read a
                // null station.
                db.radioStationInfo = Gson().fromJson(
                    db.radioStationInfoJson,
                    RadioStationInfo::class.java
                )
            } catch (e: Exception) {
                // station info stays unset when the stored JSON can't be parsed
            }
        }
        itemAdapter.setList(list)
        // With no clocks, selection mode is dropped and the delete button is hidden, because
        // nothing can be selected.
        if (itemAdapter.data.isEmpty()) {
            exitSelectionMode()
            mBinding.ivDelete.visibility = View.GONE
            mBinding.stateView.showEmpty()
        } else {
            mBinding.ivDelete.visibility = View.VISIBLE
            mBinding.stateView.showContent()
        }
    }

    /**
     * Resets the mode, hides select-all and clears the checks, then lets updateSelectionTitle
     * redraw the title and rows.
     */
    fun exitSelectionMode() {
        inSelectionMode = false
        mBinding.selectAllButton.visibility = View.GONE
        selectedIds.clear()
        updateSelectionTitle()
    }

    /**
     * With 3 checked clocks, the title formats batch_selected with 3. The select-all icon shows as
     * selected when the checked count equals the row count, so 4 of 4 gives the selected icon and
     * 3 of 4 the default one. The final notify redraws every row's check icon.
     */
    fun updateSelectionTitle() {
        if (selectedIds.isEmpty()) {
            mBinding.titleView.text = getString(R.string.radio_clock)
        } else {
            mBinding.titleView.text = String.format(
                getString(R.string.batch_selected), selectedIds.size
            )
        }
        // 更新全选按钮状态
        if (selectedIds.size == itemAdapter.data.size) {
            mBinding.selectAllButton.setImageResource(R.drawable.icon_select_all_selected)
        } else {
            mBinding.selectAllButton.setImageResource(R.drawable.icon_select_all_default)
        }
        itemAdapter.notifyDataSetChanged()
    }

    /**
     * While selecting, any finish() call only leaves selection mode; a call made outside selection
     * mode closes the activity.
     */
    override fun finish() {
        if (inSelectionMode) {
            exitSelectionMode()
        } else {
            super.finish()
        }
    }

    inner class ItemAdapter(
        list: ArrayList<RadioClockDB>
    ) : BaseQuickAdapter<RadioClockDB, BaseViewHolder>(
        R.layout.item_radio_clock_list,
        list
    ), LoadMoreModule {

        /**
         * Pattern "E" formats the short weekday name in the default locale.
         */
        @SuppressLint("SimpleDateFormat")
        val weekDayFormat = SimpleDateFormat("E")

        init {
            addChildClickViewIds(R.id.ll_root)
        }

        override fun convert(holder: BaseViewHolder, item: RadioClockDB) {
            holder.setText(
                R.id.tv_radio_name,
                item.radioStationInfo?.stationName
            ).setText(
                R.id.tv_time,
                item.clockTime
            )

            // Splitting "2,4" gives ["2", "4"]. An empty clockRepeat gives [""], which matches no
            // day, and the whole week row is hidden in that case.
            val repeatDays = item.clockRepeat.split(",")
            holder.setGone(
                R.id.ll_week,
                item.clockRepeat.isEmpty()
            )
            val switchCompat = holder.getView<SwitchCompat>(R.id.switch_compat)
            val weekView = holder.getView<ViewGroup>(R.id.ll_week)
            // Child i is labelled for Calendar day i + 1, and java.util.Calendar counts Sunday as
            // 1 and Saturday as 7. With clockRepeat "1,7", only the first and seventh labels stay
            // visible.
            for (i in 0 until weekView.childCount) {
                val textView = weekView.getChildAt(i) as TextView
                // Setting DAY_OF_WEEK on the current date lands on that weekday; only its
                // formatted name is used.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.DAY_OF_WEEK, i + 1)
                textView.text = weekDayFormat.format(calendar.timeInMillis)
                if (repeatDays.contains((i + 1).toString())) {
                    textView.visibility = View.VISIBLE
                } else {
                    textView.visibility = View.GONE
                }
            }

            // post queues SwitchStateTask on the RecyclerView's message queue, so it runs after
            // this bind returns, not during it.
            recyclerView.post(SwitchStateTask(switchCompat, item, this@ItemAdapter, holder, 2))

            // Enabled clocks get brighter text and a fully opaque logo, while disabled ones dim
            // text and logo, the logo to alpha 0.38. Each branch sets every colour because holders
            // are reused across items.
            fun handleSwitchState() {
                if (item.isAvailable) {
                    switchCompat.isChecked = true
                    holder.setTextColor(R.id.tv_radio_name, Color.parseColor("#99FFFFFF"))
                        .setTextColor(R.id.tv_time, Color.parseColor("#DEFFFFFF"))
                    holder.getView<ImageView>(R.id.iv_radio_logo).alpha = 1f

                    val weekView = holder.getView<ViewGroup>(R.id.ll_week)
                    for (i in 0 until weekView.childCount) {
                        val textView = weekView.getChildAt(i) as TextView
                        textView.setTextColor(Color.parseColor("#99FFFFFF"))
                    }
                } else {
                    switchCompat.isChecked = false
                    holder.setTextColor(R.id.tv_radio_name, Color.parseColor("#61FFFFFF"))
                        .setTextColor(R.id.tv_time, Color.parseColor("#61FFFFFF"))
                    holder.getView<ImageView>(R.id.iv_radio_logo).alpha = 0.38f

                    val weekView = holder.getView<ViewGroup>(R.id.ll_week)
                    for (i in 0 until weekView.childCount) {
                        val textView = weekView.getChildAt(i) as TextView
                        textView.setTextColor(Color.parseColor("#61FFFFFF"))
                    }
                }
            }
            handleSwitchState()
            // 根据是否处于选择模式设置选中状态和可见性
            if (inSelectionMode) {
                // The switch and the check icon never show together: selecting hides the switch
                // and shows the check, and normal mode does the reverse.
                holder.setGone(R.id.switch_compat, true)
                    .setGone(R.id.iv_check, false)

                // 设置选中状态
                if (selectedIds.contains(item.id)) {
                    holder.setImageResource(R.id.iv_check, R.drawable.icon_item_checked)
                } else {
                    holder.setImageResource(R.id.iv_check, R.drawable.icon_item_uncheck)
                }
            } else {
                holder.setGone(R.id.switch_compat, false)
                    .setGone(R.id.iv_check, true)
            }
            // The logo loads from the parsed station icon with 2 dp rounded corners and shows the
            // genre placeholder while loading.
            Glide.with(context)
                .load(item.radioStationInfo?.icon)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.image_genre_preloading)
                .skipMemoryCache(false)
                .transform(
                    CenterCrop(),
                    RoundedCorners(ApiFactory.dpToPxInt(2))
                )
                .into(
                    holder.getView<ImageView>(R.id.iv_radio_logo)
                )
        }

    }

    companion object {
        const val DEFAULT_ID = 0
    }

}
