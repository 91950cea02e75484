package app.ui.radio

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.dratabex.popmusic.ui.radio.RadioCategorySortPopupWindow

class RadioCategorySortListener(private val window: RadioCategorySortPopupWindow) : OnItemDragListener {

    var selectedSort = 0

    /**
     * Only the drag start stores the row's position. The drag end compares against it but never writes
     * it.
     */
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, sortValue: Int) {
        this.selectedSort = sortValue
    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, sortValue: Int) {
        if (this.selectedSort != sortValue) {
            // The reload is posted to the view's queue rather than run inside the sort callback.
            window.binding.recyclerView.post { window.onSortChangedListener?.invoke(window.itemAdapter.data) }
        }
    }

    override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {}

}
