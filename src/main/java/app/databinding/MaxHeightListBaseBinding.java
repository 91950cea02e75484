/*
 * Abstract base that stores the MaxHeightRecyclerView handed in by a subclass and passes the
 * binding component and root view to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratabex.popmusic.ui.custom.MaxHeightRecyclerView;

/**
 * Subclasses reach the list through the final recyclerView field, which is set once here.
 */
public abstract class MaxHeightListBaseBinding extends ViewDataBinding {

    public final MaxHeightRecyclerView recyclerView;

    public MaxHeightListBaseBinding(Object component, View view, MaxHeightRecyclerView recyclerView) {
        super(component, 0, view);
        this.recyclerView = recyclerView;
    }
}
