/*
 * Adds no views or fields; it only forwards the component, the constant 0 and the root to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    public TextBindingBase(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, 0, _root);
    }
}
