/*
 * Holds one LinearLayout for item bindings and passes the binding component, root and
 * observed-field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item and empty-state bindings that keep one LinearLayout, which the subclasses read
 * as llRoot, rootLayout, linearLayout, contentLayout or layout.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    public final LinearLayout llRoot;
    public final LinearLayout rootLayout;
    public final LinearLayout linearLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout layout;

    /**
     * Observes no fields: the count handed to ViewDataBinding is 0.
     */
    public ItemBaseBinding(Object bindingComponent, View root, LinearLayout llRoot) {
        this(bindingComponent, root, llRoot, 0);
    }

    public ItemBaseBinding(Object bindingComponent, View root, LinearLayout llRoot, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // All five fields point at the same view object, so a change made through any one name is
        // seen through the others.
        this.llRoot = llRoot;
        this.rootLayout = llRoot;
        this.linearLayout = llRoot;
        this.contentLayout = llRoot;
        this.layout = llRoot;
    }
}
