/*
 * Abstract base that keeps one RecyclerView supplied by a subclass constructor and passes the
 * component and view on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object component, View view, RecyclerView recyclerView) {
        super(component, 0, view);
        this.recyclerView = recyclerView;
    }
}
