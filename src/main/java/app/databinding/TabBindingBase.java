/*
 * Holds a tab screen's LinearLayout container, MultipleStatusView and DslTabLayout as final public
 * fields. The constructor forwards the component and root to ViewDataBinding and assigns the three
 * views once, with no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.classic.common.MultipleStatusView;

public abstract class TabBindingBase extends ViewDataBinding {
    public final LinearLayout container;
    public final MultipleStatusView statusView;
    public final DslTabLayout tabLayout;
    public TabBindingBase(Object _bindingComponent, View _root
        , LinearLayout container
        , MultipleStatusView statusView
        , DslTabLayout tabLayout
        ) {
        super(_bindingComponent, 0, _root);
        this.container = container;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
    }
}
