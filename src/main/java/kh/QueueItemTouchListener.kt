/*
 * Registered as the queue's drag listener. All three callbacks are empty, so dragging does no work
 * beyond the adapter's own move.
 */
package kh

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener

/**
 * Drag listener of the play queue. The queue adapter holds the player's own playlist, so the
 * draggable module's move already reorders what plays next; the drag steps need nothing more.
 */
class QueueItemTouchListener : OnItemDragListener {
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {}
    override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {}
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {}
}
