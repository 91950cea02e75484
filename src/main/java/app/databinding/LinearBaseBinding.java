/*
 * Abstract binding that keeps one LinearLayout as rootLayout in a final field. Both constructors
 * store only that view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    
    public LinearBaseBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
        super(_bindingComponent, 0, _root);
        this.rootLayout = rootLayout;
    }

    /**
     * The extra int is accepted, but rootLayout is set the same way as in the other constructor.
     */
    public LinearBaseBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, int variant) {
        super(_bindingComponent, 0, _root);
        this.rootLayout = rootLayout;
    }
}
