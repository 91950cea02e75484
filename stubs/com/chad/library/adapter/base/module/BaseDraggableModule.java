// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library, not served): BaseDraggableModule,
// drag-to-reorder and swipe-to-remove rows of a BaseQuickAdapter that implements DraggableModule,
// through an ItemTouchHelper: a drag moves the item inside the adapter's data list, a swipe removes
// it; the listeners get data positions. With a toggle view id, a drag starts only from that view.
package com.chad.library.adapter.base.module;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collections;
import java.util.List;

public class BaseDraggableModule {
    private static final int NO_TOGGLE_VIEW = 0;

    private final BaseQuickAdapter<?, ?> adapter;
    private boolean dragEnabled = false;
    private boolean swipeEnabled = false;
    private int toggleViewId = NO_TOGGLE_VIEW;
    private boolean dragOnLongPressEnabled = true;
    private final DragAndSwipeCallback itemTouchHelperCallback;
    private final ItemTouchHelper itemTouchHelper;
    private OnItemDragListener onItemDragListener;
    private OnItemSwipeListener onItemSwipeListener;

    public BaseDraggableModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
        itemTouchHelperCallback = new DragAndSwipeCallback(this);
        itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
    }

    /**
     * Hooks the ItemTouchHelper to the list; the library's BaseDraggableModule names this method
     * attachDragAndSwipe, not attachToRecyclerView.
     */
    public void attachToRecyclerView(@NonNull RecyclerView recyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public int getToggleViewId() {
        return toggleViewId;
    }

    public void setToggleViewId(@IdRes int toggleViewId) {
        this.toggleViewId = toggleViewId;
    }

    public boolean hasToggleView() {
        return toggleViewId != NO_TOGGLE_VIEW;
    }

    /** true: a long press on the toggle view starts the drag; false: touching it does. */
    public boolean isDragOnLongPressEnabled() {
        return dragOnLongPressEnabled;
    }

    public void setDragOnLongPressEnabled(boolean dragOnLongPressEnabled) {
        this.dragOnLongPressEnabled = dragOnLongPressEnabled;
    }

    @NonNull
    public DragAndSwipeCallback getItemTouchHelperCallback() {
        return itemTouchHelperCallback;
    }

    @NonNull
    public ItemTouchHelper getItemTouchHelper() {
        return itemTouchHelper;
    }

    public void setOnItemDragListener(@Nullable OnItemDragListener listener) {
        onItemDragListener = listener;
    }

    @Nullable
    public OnItemDragListener getOnItemDragListener() {
        return onItemDragListener;
    }

    public void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener) {
        onItemSwipeListener = listener;
    }

    @Nullable
    public OnItemSwipeListener getOnItemSwipeListener() {
        return onItemSwipeListener;
    }

    /** Called for each new row holder: hooks the toggle view that starts a drag. */
    @SuppressLint("ClickableViewAccessibility")
    public void initView(@NonNull BaseViewHolder holder) {
        if (!dragEnabled || !hasToggleView()) {
            return;
        }
        View toggleView = holder.itemView.findViewById(toggleViewId);
        if (toggleView == null) {
            return;
        }
        if (dragOnLongPressEnabled) {
            toggleView.setOnLongClickListener(v -> {
                if (dragEnabled) {
                    itemTouchHelper.startDrag(holder);
                }
                return true;
            });
        } else {
            toggleView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN && dragEnabled) {
                    itemTouchHelper.startDrag(holder);
                    return true;
                }
                return false;
            });
        }
    }

    protected int getViewHolderPosition(@NonNull RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getBindingAdapterPosition() - adapter.getHeaderLayoutCount();
    }

    private boolean inRange(int position) {
        return position >= 0 && position < adapter.getData().size();
    }

    public void onItemDragStart(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragStart(viewHolder, getViewHolderPosition(viewHolder));
        }
    }

    public void onItemDragMoving(@NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        int from = getViewHolderPosition(source);
        int to = getViewHolderPosition(target);
        if (inRange(from) && inRange(to)) {
            List<?> data = adapter.getData();
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(data, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(data, i, i - 1);
                }
            }
            adapter.notifyItemMoved(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        }
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    public void onItemDragEnd(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragEnd(viewHolder, getViewHolderPosition(viewHolder));
        }
    }

    public void onItemSwipeStart(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (onItemSwipeListener != null) {
            onItemSwipeListener.onItemSwipeStart(viewHolder, getViewHolderPosition(viewHolder));
        }
    }

    public void onItemSwipeClear(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (onItemSwipeListener != null) {
            onItemSwipeListener.clearView(viewHolder, getViewHolderPosition(viewHolder));
        }
    }

    public void onItemSwiped(@NonNull RecyclerView.ViewHolder viewHolder) {
        int position = getViewHolderPosition(viewHolder);
        if (inRange(position)) {
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(viewHolder.getBindingAdapterPosition());
            if (onItemSwipeListener != null) {
                onItemSwipeListener.onItemSwiped(viewHolder, position);
            }
        }
    }

    public void onItemSwiping(@Nullable Canvas canvas, @NonNull RecyclerView.ViewHolder viewHolder,
                              float dX, float dY, boolean isCurrentlyActive) {
        if (onItemSwipeListener != null) {
            onItemSwipeListener.onItemSwipeMoving(canvas, viewHolder, dX, dY, isCurrentlyActive);
        }
    }
}
