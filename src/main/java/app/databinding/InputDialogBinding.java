/*
 * Wires the five views of an input dialog layout into DialogCreatePlaylistBinding. The public
 * constructor gets a view array from k, and the private one casts its slots, clears the root's
 * tag, tags the root with this binding and calls i(). dirtyFlags is the only state: i sets it to
 * 1, d resets it to 0 and h reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

public final class InputDialogBinding extends DialogCreatePlaylistBinding
{
public static final SparseIntArray sViewsWithIds;
static
{
    // Each layout id maps to its slot in the view array; slot 0 holds the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_name, 1);
    sViewsWithIds.put(R.id.iv_cancel_input, 2);
    sViewsWithIds.put(R.id.tv_input_length, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.tv_ok, 5);
}

// Non-zero while a rebind is pending.
public long dirtyFlags = -1L;

public InputDialogBinding(final View root, final DataBindingComponent bindingComponent)
{
    // Length 6 covers slot 0 for the root plus the five mapped slots 1 to 5.
    this(root, bindingComponent, ViewDataBinding.k(bindingComponent, root, 6, null, sViewsWithIds));
}

// Receives the views looked up by k(...) so they can be handed to the base constructor.
private InputDialogBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings)
{
    // Arguments follow the base constructor's order, not slot order: tv_cancel in slot 4 comes
    // before tv_input_length in slot 3.
    super(bindingComponent, root
        , (EditText) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]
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
        this.dirtyFlags = 0L;
    }
}
}
