/*
 * Binds a layout whose linear-layout root holds one MaxHeightRecyclerView at slot 1, which is
 * passed to MaxHeightListBaseBinding. The binding keeps no variables. Its one dirty flag is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.MaxHeightRecyclerView;

public final class MaxHeightListBinding extends MaxHeightListBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(R.id.rv_list, 1);
    }

    public MaxHeightListBinding(View view, DataBindingComponent component) {
        // Two slots: the root at 0 and the list at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private MaxHeightListBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MaxHeightRecyclerView) bindings[1]);
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the synchronized block has set the flag, so the scheduled rebind finds the
        // flag already raised.
        requestRebind();
    }

    @Override
    public final boolean l(int j, int k, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int j, Object obj) {
        // Returns true for any id and value, while storing nothing.
        return true;
    }
}
