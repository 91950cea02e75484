/*
 * Keeps only the root container passed by a subclass, typed as ViewGroup so that FrameLayout and
 * LinearLayout roots share one field.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item bindings that keep only their root container (a FrameLayout or LinearLayout).
 */
public abstract class ContainerItemBinding extends ViewDataBinding {
    public final ViewGroup container;

    public ContainerItemBinding(Object bindingComponent, View root, ViewGroup container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
