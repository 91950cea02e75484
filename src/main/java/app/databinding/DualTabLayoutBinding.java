/*
 * Abstract base that stores two DslTabLayout references given by a subclass constructor and passes
 * the binding component and root view on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.angcyo.tablayout.DslTabLayout;

public abstract class DualTabLayoutBinding extends ViewDataBinding {

    public final DslTabLayout topTabLayout;
    public final DslTabLayout bottomTabLayout;

    public DualTabLayoutBinding(Object component, View view, DslTabLayout topTabLayout, DslTabLayout bottomTabLayout) {
        super(component, 0, view);

        this.topTabLayout = topTabLayout;
        this.bottomTabLayout = bottomTabLayout;
    }
}
