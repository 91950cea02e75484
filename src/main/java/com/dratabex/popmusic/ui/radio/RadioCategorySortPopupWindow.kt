/*
 * Shows the radio categories in a full-width popup as a vertical list that the user reorders by
 * dragging. The constructor inflates the layout, attaches ItemAdapter to the RecyclerView and sets
 * up the adapter's draggable module. Drag events go to a RadioCategorySortListener built with this
 * popup. ItemAdapter numbers each row from its position and highlights the row whose item hash
 * code equals selectedKey.
 */
package com.dratabex.popmusic.ui.radio

import app.ui.radio.RadioCategorySortListener
import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.RadioCategoryInfo
import app.databinding.MaxHeightListBaseBinding
import app.listener.FadePopupWindow
import com.chad.library.adapter.base.module.DraggableModule

class RadioCategorySortPopupWindow(activity: FragmentActivity) :
    FadePopupWindow(activity) {

    var binding: MaxHeightListBaseBinding
    val itemAdapter = ItemAdapter(arrayListOf())
    /**
     * Optional callback that takes a list of categories; it stays null until a caller assigns it.
     */
    var onSortChangedListener: ((list: List<RadioCategoryInfo>) -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.popupwindow_radio_category_sort,
            null,
            false
        )
        // The binding root becomes the popup's content; the width fills the parent and the height
        // wraps the list.
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = itemAdapter
        // Long-press dragging is turned off, so a drag starts only from the view with id iv_drop,
        // and moves are limited to up and down.
        itemAdapter.draggableModule.isDragEnabled = true
        itemAdapter.draggableModule.itemTouchHelperCallback.dragMoveFlags =
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        itemAdapter.draggableModule.isDragOnLongPressEnabled = false
        itemAdapter.draggableModule.toggleViewId = R.id.iv_drop
        // Drag callbacks go to a RadioCategorySortListener that receives this popup.
        itemAdapter.draggableModule.onItemDragListener = RadioCategorySortListener(this)
    }

    /**
     * Implementing DraggableModule gives the adapter the draggableModule that the popup's init
     * configures.
     */
    inner class ItemAdapter(
        list: ArrayList<RadioCategoryInfo>
    ) : BaseQuickAdapter<RadioCategoryInfo, BaseViewHolder>(
        R.layout.item_radio_category_drop,
        list
    ), DraggableModule {

        // hash code of the highlighted item, -1 when none
        var selectedKey = -1
        val selectedColor = Color.parseColor("#FF5F393E")

        init {
            // Taps on a row root are reported through the adapter's child-click listener.
            addChildClickViewIds(R.id.ll_root)
        }

        /**
         * The row label is 1-based, so the row at adapter position 2 shows "3". The highlighted
         * row gets alpha 0.87, selectedColor as background and the selected drag icon; every other
         * row gets alpha 0.6, a transparent background and the default icon.
         */
        override fun convert(holder: BaseViewHolder, item: RadioCategoryInfo) {
            holder.setText(
                R.id.tv_num, "${holder.adapterPosition + 1}"
            ).setText(
                R.id.tv_category_name, item.categoryName
            )
            // Both branches set every property because a recycled holder keeps whatever the
            // previous item left on it.
            if (selectedKey == item.hashCode()) {
                holder.getView<View>(R.id.tv_num).alpha = 0.87f
                holder.getView<View>(R.id.tv_category_name).alpha = 0.87f
                holder.setBackgroundColor(R.id.ll_root, selectedColor)
                holder.setImageResource(
                    R.id.iv_drop,
                    R.drawable.icon_drag_bar_selected
                )
            } else {
                holder.getView<View>(R.id.tv_num).alpha = 0.6f
                holder.getView<View>(R.id.tv_category_name).alpha = 0.6f
                holder.setBackgroundColor(R.id.ll_root, Color.TRANSPARENT)
                holder.setImageResource(
                    R.id.iv_drop,
                    R.drawable.icon_drag_bar_default
                )
            }
        }
    }

}
