/*
 * Shows a dialog anchored to the bottom of the screen that lists every ReportReason with a
 * localized label and lets the user mark at most one of them. initData reads the dataId argument
 * and fills the adapter, and initView wires up the list, the done button and row taps. The adapter
 * is an inner class and reads selectedReason from the fragment, so each change of selection only
 * needs a full redraw for the check icons to follow.
 */
package com.dratabex.popmusic.ui.play

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SelectListBinding
import app.model.ReportReason
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.click.ClickDispatcher
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseDialogFragment

class ReportDialogFragment : BaseDialogFragment<SelectListBinding>() {

    @JvmField
    val reportAdapter = ReportAdapter(arrayListOf())

    @JvmField
    var selectedReason: ReportReason? = null

    @JvmField
    var dataId: String? = null

    var onSubmit: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val wl: WindowManager.LayoutParams? = window?.attributes
        // Attributes are missing when the dialog or its window does not exist yet, and the dialog
        // then keeps its default placement.
        if (wl == null) {
            return
        }
        wl.gravity = Gravity.BOTTOM
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The changed attributes are only applied once they are assigned back to the window.
        window?.attributes = wl
    }

    override fun initData() {
        dataId = arguments?.getString("dataId")
        val context = requireContext()
        // The labels are written onto the enum constants themselves, so every part of the app sees
        // the label from this dialog's context. A constant with no branch below keeps whatever
        // label it already had.
        val selectList = ReportReason.values().toList()
        selectList.forEach {
            when (it) {
                ReportReason.REASON_A -> {
                    it.label = context.getString(R.string.report_A)
                }

                ReportReason.REASON_B -> {
                    it.label = context.getString(R.string.report_B)
                }

                ReportReason.REASON_C -> {
                    it.label = context.getString(R.string.report_C)
                }

                ReportReason.REASON_D -> {
                    it.label = context.getString(R.string.report_D)
                }

                ReportReason.REASON_E -> {
                    it.label = context.getString(R.string.report_E)
                }
            }
        }
        // setList replaces the adapter's items rather than appending to them.
        reportAdapter.setList(selectList)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View) {
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = reportAdapter
        binding.doneView.setOnClickListener(ClickDispatcher(17, this))
        reportAdapter.setOnItemClickListener { _, _, position ->
            val item = reportAdapter.getItem(position)
            // Tapping a row toggles it. With REASON_B selected, tapping B clears the selection,
            // and tapping C replaces B with C.
            selectedReason =
                if (selectedReason == item) null else item
            // The position of the previously checked row is not kept, so all rows are redrawn to
            // clear its icon.
            reportAdapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId() = R.layout.fragment_report_dialog

    /**
     * The class is inner so that convert can compare each row against the fragment's current
     * selectedReason.
     */
    inner class ReportAdapter(list: ArrayList<ReportReason>) :
        BaseQuickAdapter<ReportReason, BaseViewHolder>(R.layout.item_report, list) {
        override fun convert(holder: BaseViewHolder, item: ReportReason) {
            holder.setText(R.id.tv_title, item.label)
            if (selectedReason == item) {
                holder.setImageResource(R.id.iv_choose, R.drawable.icon_item_checked)
            } else {
                holder.setImageResource(R.id.iv_choose, R.drawable.icon_item_uncheck)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
