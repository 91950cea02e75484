/*
 * Abstract binding base that holds one root view under two field names, rootView and llRoot, which
 * always refer to the same object.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RootBaseBinding extends ViewDataBinding
{

public final View rootView;

public final View llRoot;

public RootBaseBinding(final Object bindingComponent, final View root
        , final View rootView)
{
    super(bindingComponent, 0, root);
    this.rootView = rootView;
    // Copies the field just assigned, so llRoot always matches rootView.
    this.llRoot = this.rootView;
}

public RootBaseBinding(final Object bindingComponent, final View root
        , final ViewGroup rootView)
{
    super(bindingComponent, 0, root);
    this.rootView = rootView;
    this.llRoot = this.rootView;
}

}
