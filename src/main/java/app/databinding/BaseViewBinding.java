/*
 * Abstract binding base that stores the third constructor argument, not the root given to super,
 * as both view and rootView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    public final View view;
    public final View rootView;

    public BaseViewBinding(Object object, View view, View view1) {
        super(object, 0, view);
        this.view = view1;
        this.rootView = this.view;
    }
}
