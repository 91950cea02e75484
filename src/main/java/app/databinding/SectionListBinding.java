/*
 * Wires a list section under a LinearLayout root: a title row, a watch-all text, a status view and
 * a recycler view. Only the recycler view (slot 4) and the watch-all text (slot 2) reach
 * RecyclerTextBindingBase; the title row and status view are cast to locals in the private
 * constructor. After the root is tagged with this binding, i() marks it dirty; h, i and d then
 * only read and write dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;

public final class SectionListBinding extends RecyclerTextBindingBase
{
public static final SparseIntArray sViewsWithIds;
static
{
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title, 1);
    sViewsWithIds.put(R.id.tv_watch_all, 2);
    sViewsWithIds.put(R.id.multiple_view, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
}

// Non-zero while a rebind is pending.
public long dirtyFlags = -1L;

public SectionListBinding(final View root, final DataBindingComponent bindingComponent)
{
    // Length 5: root slot 0 plus the four mapped views in slots 1 to 4.
    this(root, bindingComponent, ViewDataBinding.k(bindingComponent, root, 5, null, sViewsWithIds));
}

// Receives the views looked up by k(...) so they can be handed to the base constructor.
private SectionListBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings)
{
    super(bindingComponent, root
        , (RecyclerView) bindings[4], (TextView) bindings[2]
    );
    // Slot 1 must hold a LinearLayout and slot 3 a MultipleStatusView, or these casts throw
    // ClassCastException during construction.
    LinearLayout llTitle = (LinearLayout) bindings[1];
    MultipleStatusView multipleView = (MultipleStatusView) bindings[3];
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
        // After this, h() returns false until i() runs again.
        this.dirtyFlags = 0L;
    }
}
}
