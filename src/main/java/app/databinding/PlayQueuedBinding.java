/*
 * Keeps the views of the play-queue page for subclasses and callers. The constructor only stores
 * each argument and gives ViewDataBinding an observed-field count of 0, so no view is bound or
 * updated here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

/**
 * Base of the play-queue page: the play-mode row (icon and label), the clear button and the
 * status-wrapped queue list.
 */
public abstract class PlayQueuedBinding extends ViewDataBinding {
    public final ImageView ivDelete;
    public final ImageView ivPlayMode;
    public final LinearLayout playModeLayout;
    public final MultipleStatusView stateLayout;
    public final RecyclerView recyclerView;
    public final TextView tvPlayMode;

    /**
     * ivDelete and ivPlayMode share a type and come first; if a subclass swapped them, the call
     * would still compile and leave each field holding the other icon.
     */
    public PlayQueuedBinding(Object bindingComponent, View root, ImageView ivDelete, ImageView ivPlayMode,
            LinearLayout playModeLayout, MultipleStatusView stateLayout, RecyclerView recyclerView,
            TextView tvPlayMode) {
        super(bindingComponent, root, 0);
        this.ivDelete = ivDelete;
        this.ivPlayMode = ivPlayMode;
        this.playModeLayout = playModeLayout;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.tvPlayMode = tvPlayMode;
    }
}
