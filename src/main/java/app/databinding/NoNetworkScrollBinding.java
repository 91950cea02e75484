/*
 * Binds a scrolling no-network view with no data. A NestedScrollView root in slot 0 wraps the
 * LinearLayout in slot 1, which the base class receives as llRoot, and the retry image sits in
 * slot 2. The dirty flags only record that a rebind is due, and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class NoNetworkScrollBinding extends ItemBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both children have ids; the root takes slot 0.
        sViewsWithIds.put(R.id.empty_no_internet, 1);
        sViewsWithIds.put(R.id.no_network_retry_view, 2);
    }

    public NoNetworkScrollBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NoNetworkScrollBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Unlike in the plain no-network binding, llRoot here is the inner LinearLayout, not the
        // root.
        super(bindingComponent, root
                , (LinearLayout) bindings[1]
        );
        // Type check for the mapped retry view the base class does not keep
        ImageView retryView = (ImageView) bindings[2];
        ((NestedScrollView) bindings[0]).setTag(null);
        // Only the scroll root's tag is reset; the binding is then stored on it under
        // R.id.dataBinding.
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
