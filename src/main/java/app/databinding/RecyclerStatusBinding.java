/*
 * Binds a list inside a status view, with no data. Slot 0, the MultipleStatusView root, and slot
 * 1, the RecyclerView, go to the base class, and a first rebind is requested. The flags only
 * record that a rebind is due, and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;

public final class RecyclerStatusBinding extends MultipleListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list has an id entry; the root is slot 0.
        sViewsWithIds.put(R.id.rv_list, 1);
    }

    public RecyclerStatusBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerStatusBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (MultipleStatusView) bindings[0]
                , (RecyclerView) bindings[1]
        );
        // multipleView is the root itself, so this resets the root's tag before the binding is
        // stored on it.
        this.multipleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because there are no variables or included bindings to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so every call reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones at start, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
