/*
 * Abstract binding base that holds one ConstraintLayout under three names; rootLayout,
 * constraintLayout and mboundView0 all refer to the object passed in, so they can be used
 * interchangeably.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout mboundView0;

    public ConstraintLayoutBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, 0, view);
        this.rootLayout = constraintLayout;
        this.constraintLayout = this.rootLayout;
        this.mboundView0 = this.rootLayout;
    }
}
