// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served): DragAndSwipeCallback,
// the ItemTouchHelper.Callback of BaseDraggableModule (allowed drag / swipe directions, and the
// drag and swipe events handed to the module). Header, empty and load-more rows do not move.
package com.chad.library.adapter.base.dragswipe;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;

/**
 * Neither getMoveThreshold nor getSwipeThreshold is overridden, so ItemTouchHelper's default of
 * half the row applies to both. The library's callback uses 0.1 for a move and 0.7 for a swipe,
 * and callers can change both.
 */
public class DragAndSwipeCallback extends ItemTouchHelper.Callback {
    private final BaseDraggableModule draggableModule;
    private int dragMoveFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    private int swipeMoveFlags = ItemTouchHelper.END;
    private RecyclerView.ViewHolder dragging;
    private RecyclerView.ViewHolder swiping;

    public DragAndSwipeCallback(@NonNull BaseDraggableModule draggableModule) {
        this.draggableModule = draggableModule;
    }

    public int getDragMoveFlags() {
        return dragMoveFlags;
    }

    public void setDragMoveFlags(int dragMoveFlags) {
        this.dragMoveFlags = dragMoveFlags;
    }

    public int getSwipeMoveFlags() {
        return swipeMoveFlags;
    }

    public void setSwipeMoveFlags(int swipeMoveFlags) {
        this.swipeMoveFlags = swipeMoveFlags;
    }

    /**
     * Footer rows are not in this set, so they get the same drag and swipe flags as data rows. The
     * library's callback holds footer rows still as well.
     */
    private static boolean isFixedRow(RecyclerView.ViewHolder viewHolder) {
        int type = viewHolder.getItemViewType();
        return type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.LOAD_MORE_VIEW
                || type == BaseQuickAdapter.EMPTY_VIEW;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return draggableModule.isDragEnabled() && !draggableModule.hasToggleView();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return draggableModule.isSwipeEnabled();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (isFixedRow(viewHolder)) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(dragMoveFlags, swipeMoveFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        return source.getItemViewType() == target.getItemViewType();
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, int fromPos,
                        @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y);
        draggableModule.onItemDragMoving(source, target);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (viewHolder != null && !isFixedRow(viewHolder)) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                dragging = viewHolder;
                draggableModule.onItemDragStart(viewHolder);
            } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                swiping = viewHolder;
                draggableModule.onItemSwipeStart(viewHolder);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder == dragging) {
            dragging = null;
            draggableModule.onItemDragEnd(viewHolder);
        }
        if (viewHolder == swiping) {
            swiping = null;
            draggableModule.onItemSwipeClear(viewHolder);
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (!isFixedRow(viewHolder)) {
            draggableModule.onItemSwiped(viewHolder);
        }
    }

    /**
     * The canvas reaches onItemSwiping exactly as ItemTouchHelper passes it. The library's
     * callback first clips it to the strip the swipe has uncovered and translates it there.
     */
    @Override
    public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                                boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder != null && !isFixedRow(viewHolder)) {
            draggableModule.onItemSwiping(c, viewHolder, dX, dY, isCurrentlyActive);
        }
    }
}
