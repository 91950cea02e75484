/*
 * Wires a title bar screen into TitleBarBaseBinding2 beneath a LinearLayout root: a title row, a
 * back icon, a title text, a ViewPager2 and a frame container. The private constructor passes
 * slots 5, 2, 3 and 4 to the base and casts the title row in slot 1 to a local. Once the root is
 * tagged with this binding, i() marks it dirty; h reports any non-zero dirtyFlags and d resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dratabex.cnmusic.R;

public final class TitleBarBinding extends TitleBarBaseBinding2
{
public static final SparseIntArray sViewsWithIds;
static
{
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title_root, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title_bar_title, 3);
    sViewsWithIds.put(R.id.vp_layout, 4);
    sViewsWithIds.put(R.id.fl_ytb_container, 5);
}

// Non-zero while a rebind is pending.
public long dirtyFlags = -1L;

public TitleBarBinding(final View root, final DataBindingComponent bindingComponent)
{
    // Length 6: root slot 0 and the five mapped views in slots 1 to 5.
    this(root, bindingComponent, ViewDataBinding.k(bindingComponent, root, 6, null, sViewsWithIds));
}

// Receives the views looked up by k(...) so they can be handed to the base constructor.
private TitleBarBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings)
{
    // Slot 5, the frame container, comes first because the base constructor's first view parameter
    // is flYtbContainer.
    super(bindingComponent, root
        , (FrameLayout) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (ViewPager2) bindings[4]
    );
    LinearLayout llTitleRoot = (LinearLayout) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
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
    // Reached only when dirtyFlags is 0, that is, after d() and before the next i().
    return false;
}

@Override
public final boolean o(int variableId, Object variable)
{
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
