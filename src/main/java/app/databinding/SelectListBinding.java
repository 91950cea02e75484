/*
 * Gives the report dialog its reason list and done button as final fields that the constructor
 * sets once, with no observed fields for ViewDataBinding to track.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the report dialog: the list of reasons and the done button.
 */
public abstract class SelectListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final TextView doneView;

    public SelectListBinding(Object bindingComponent, View root, RecyclerView list, TextView doneView) {
        super(bindingComponent, root, 0);
        this.list = list;
        this.doneView = doneView;
    }
}
