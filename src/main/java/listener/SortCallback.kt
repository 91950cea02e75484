/*
 * The contract for listeners to a batch list's drag sorting.
 */
package listener

/**
 * Drag-sort events of a batch list: a drag starts, moves over a position, and ends at a position.
 */
interface SortCallback {
    fun onSortStarted()

    fun onSortMoved(position: Int)

    fun onSortChanged(orderId: Int)
}
