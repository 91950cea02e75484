/*
 * Wires a list dialog's height-limited recycler view and close text into RecyclerBindingBase, with
 * a LinearLayout root in slot 0. The constructor chain builds the view array with k, passes slots
 * 1 and 2 to the base, clears the root's tag, tags the root with this binding and marks it dirty
 * through i().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.MaxHeightRecyclerView;

public final class ListDialogBinding extends RecyclerBindingBase
{
public static final SparseIntArray sViewsWithIds;
static
{
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_list, 1);
    sViewsWithIds.put(R.id.tv_close, 2);
}

// Non-zero while a rebind is pending.
public long dirtyFlags = -1L;

public ListDialogBinding(final View root, final DataBindingComponent bindingComponent)
{
    // Length 3 is the root plus rv_list in slot 1 and tv_close in slot 2.
    this(root, bindingComponent, ViewDataBinding.k(bindingComponent, root, 3, null, sViewsWithIds));
}

// Receives the views looked up by k(...) so they can be handed to the base constructor.
private ListDialogBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings)
{
    super(bindingComponent, root
        , (MaxHeightRecyclerView) bindings[1], (TextView) bindings[2]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 in dirtyFlags with 1, then calls n().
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
        // Compares against zero rather than testing a single bit, so the initial -1 would also
        // count as pending.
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
