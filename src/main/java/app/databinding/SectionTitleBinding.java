/*
 * Wires a section title row, with a title text and a watch-all text, into
 * DialogLoadingBaseBinding. Unlike most of these bindings, slot 0, the LinearLayout root, is
 * passed to the base along with slots 1 and 2. The tag then cleared is that of rootLayout, a field
 * this class does not declare. The constructor ends by tagging the root with this binding and
 * calling i().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

public final class SectionTitleBinding extends DialogLoadingBaseBinding
{
public static final SparseIntArray sViewsWithIds;
static
{
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_watch_all, 2);
}

// Non-zero while a rebind is pending.
public long dirtyFlags = -1L;

public SectionTitleBinding(final View root, final DataBindingComponent bindingComponent)
{
    // Length 3: root slot 0, tv_title slot 1, tv_watch_all slot 2.
    this(root, bindingComponent, ViewDataBinding.k(bindingComponent, root, 3, null, sViewsWithIds));
}

// Receives the views looked up by k(...) so they can be handed to the base constructor.
private SectionTitleBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings)
{
    super(bindingComponent, root
        , (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]
    );
    ((LinearLayout) rootLayout).setTag(null);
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
    // Returns true for any variable id and stores nothing.
    return true;
}

@Override
public final boolean l(int localFieldId, int fieldId, Object object)
{
    switch (localFieldId)
    {
        default:
            // Every localFieldId falls to the default case and returns false.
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
