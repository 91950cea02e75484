/*
 * Wires one tab label text view into BaseTextBinding beneath a FrameLayout root. The public
 * constructor builds a two-slot view array with k. The private one passes slot 1 to the base, tags
 * the root with this binding and calls i(); afterwards only dirtyFlags changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

public final class TabTextBinding extends BaseTextBinding
{
public static final SparseIntArray sViewsWithIds;
static
{
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tab_text, 1);
}

// Non-zero while a rebind is pending.
public long dirtyFlags = -1L;

public TabTextBinding(final View root, final DataBindingComponent bindingComponent)
{
    // Length 2: root slot 0, tv_tab_text slot 1.
    this(root, bindingComponent, ViewDataBinding.k(bindingComponent, root, 2, null, sViewsWithIds));
}

// Receives the views looked up by k(...) so they can be handed to the base constructor.
private TabTextBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings)
{
    super(bindingComponent, root
        , (TextView) bindings[1]
    );
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    i();
}

@Override
public final void i()
{
    synchronized(this)
    {
        // Written under the object's lock, the same lock that h() and d() take.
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
    // Accepts any variable id without storing it.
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
