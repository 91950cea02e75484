/*
 * Base binding for layouts that keep no view fields and watch no observable fields; it only
 * forwards the component and root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBaseBinding extends ViewDataBinding {

     public AbstractBaseBinding(Object bindingComponent, View root) {
        super((Object) bindingComponent, root, 0);
    }

}
