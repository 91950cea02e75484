/*
 * Binds a layout holding two tab bars under a frame-layout root. The id table places the category
 * tabs in slot 1 and the location tabs in slot 2, and the constructor passes both to
 * DualTabLayoutBinding. One dirty flag, set by invalidateAll and cleared by executeBindings under
 * the instance lock, is the only state, and a rebind writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.dratabex.cnmusic.R;

public final class DualTabBinding extends DualTabLayoutBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(R.id.tab_category, 1);
        viewIds.put(R.id.tab_location, 2);
    }

    public DualTabBinding(View view, DataBindingComponent component) {
        // Three slots: the root in slot 0 and the two tab bars in slots 1 and 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private DualTabBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (DslTabLayout) bindings[1], (DslTabLayout) bindings[2]);
        // All bits are set at first; invalidateAll overwrites this with 1, and executeBindings
        // then clears it to 0.
        dirtyFlags = -1L;
        FrameLayout rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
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
        requestRebind();
    }

    @Override
    public final boolean l(int j, int k, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int j, Object obj) {
        return true;
    }
}
