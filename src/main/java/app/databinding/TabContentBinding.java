/*
 * Wires a tabbed content screen under a FrameLayout root: a background image, a content row, a tab
 * layout, a status view and a fragment container. Three of them, slots 2, 4 and 3 in that order,
 * go to TabBindingBase; the background image and fragment container are cast to locals. The
 * constructor then tags the root with this binding and calls i(). From then on i, h and d only
 * set, test and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.angcyo.tablayout.DslTabLayout;
import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;

public final class TabContentBinding extends TabBindingBase
{
public static final SparseIntArray sViewsWithIds;
static
{
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.ll_content, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.multiple_view, 4);
    sViewsWithIds.put(R.id.fl_fragment_container, 5);
}

// Non-zero while a rebind is pending.
public long dirtyFlags = -1L;

public TabContentBinding(final View root, final DataBindingComponent bindingComponent)
{
    // Length 6 is slot 0 for the root and slots 1 to 5 for the five mapped views.
    this(root, bindingComponent, ViewDataBinding.k(bindingComponent, root, 6, null, sViewsWithIds));
}

// Receives the views looked up by k(...) so they can be handed to the base constructor.
private TabContentBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings)
{
    // The order follows the base constructor, not ascending slots: content row, then status view,
    // then tab layout.
    super(bindingComponent, root
        , (LinearLayout) bindings[2]
        , (MultipleStatusView) bindings[4]
        , (DslTabLayout) bindings[3]
    );
    FrameLayout flFragmentContainer = (FrameLayout) bindings[5];
    ImageView ivBg = (ImageView) bindings[1];
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    i();
}

@Override
public final void i()
{
    synchronized(this)
    {
        dirtyFlags = 0x1L;
    }
    n();
}

@Override
public final boolean h()
{
    synchronized(this)
    {
        if(dirtyFlags != 0)
        {
            return true;
        }
    }
    return false;
}

@Override
public final boolean o(int variableId, Object variable)
{
    // No binding variables exist, so every id is reported as handled.
    return true;
}

@Override
public final boolean l(int localFieldId, int fieldId, Object object)
{
    switch (localFieldId)
    {
        default:
            return false;
    }
}

@Override
public final void d()
{
    synchronized(this)
    {
        this.dirtyFlags = 0L;
    }
}
}
