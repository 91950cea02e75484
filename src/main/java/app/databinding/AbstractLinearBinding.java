/*
 * Holds a single LinearLayout root under three final names that all refer to the same object, with
 * no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLinearBinding extends ViewDataBinding {

    public final LinearLayout layoutRoot;

    public final LinearLayout mboundView0;

    public final LinearLayout rootLayout;

     public AbstractLinearBinding(Object bindingComponent, View root, LinearLayout layoutRoot) {
        super((Object) bindingComponent, root, 0);
        this.layoutRoot = layoutRoot;
        this.mboundView0 = this.layoutRoot;
        this.rootLayout = this.layoutRoot;
    }

}
