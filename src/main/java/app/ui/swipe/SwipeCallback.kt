/*
 * ItemTouchHelper callback that lets each row's model choose its own drag and swipe directions and
 * applies changes to the EntryAdapter's model list. Rows whose holder isn't an EntryClickHelper,
 * or whose model is neither a SwipeItem nor a DraggableItem, get no movement flags. onMove shifts
 * a model within the list and notifies the move, and m removes the row's model. While swiping, a
 * child view tagged "swipe" is moved in place of the whole row when one exists.
 */
package app.ui.swipe

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.discover.EntryAdapter
import app.ui.discover.EntryAdapter.EntryClickHelper
import app.ui.item.DraggableItem
import app.ui.item.SwipeItem

class SwipeCallback: ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        var swipeFlags = 0
        var dragFlags = 0

        if (viewHolder is EntryClickHelper){
            val item = viewHolder.getModel()
            if (item is SwipeItem) swipeFlags = item.getSwipeFlags()
            if (item is DraggableItem) dragFlags = item.getDragFlags()
        }

        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Throws when the adapter isn't an EntryAdapter, so this callback works only with that
        // adapter type.
        val adapter = recyclerView.adapter as? EntryAdapter ?: throw NullPointerException("RecyclerView without BindingAdapter")
        val fromPosition = recyclerView.getChildLayoutPosition(source.itemView)
        val toPosition = recyclerView.getChildLayoutPosition(target.itemView)

        if (source is EntryClickHelper && target is EntryClickHelper) {
            val item = target.getModel()
            // Only the target's drag flags are checked. Moving onto a row whose model has no drag
            // flags returns false and changes nothing.
            if (item is DraggableItem && item.getDragFlags() != 0) {
                val models = adapter.getModels() as? ArrayList<Any?>
                // 将拖动项移动到目标位置
                if (models != null && fromPosition in models.indices && toPosition in models.indices) {
                    models.add(toPosition, models.removeAt(fromPosition))
                    adapter.notifyItemMoved(fromPosition, toPosition)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Empty, so no list change happens in this method.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun m(viewHolder: RecyclerView.ViewHolder) {
        val adapter = viewHolder.bindingAdapter as? EntryAdapter
        // This single layoutPosition is used for both the removal notification and the list
        // removal.
        val position = viewHolder.layoutPosition
        adapter?.notifyItemRemoved(position)

        // The swiped row leaves the data list as well.
        (adapter?.getModels() as? ArrayList<Any?>)?.removeAt(position)
    }

    override fun d(viewHolder: RecyclerView.ViewHolder): Float = 1.0f

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Only swipe drawing is customized. Drag and other states use the default drawing.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val deleteIcon: View?
            deleteIcon = viewHolder.itemView.findViewWithTag<View>("swipe")
            // When a view tagged "swipe" exists, only that view follows the finger by dX and the
            // row itself stays in place. Rows without one slide whole through the default drawing.
            if (deleteIcon != null) {
                deleteIcon.translationX = dX
            } else {
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }
        } else {
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
        }
    }

}
