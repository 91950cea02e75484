/*
 * Maps a two-slot view tree onto LinearBaseBinding. The root is a NestedScrollView that is not
 * kept as a field, and the only stored view is the LinearLayout found by id in slot 1. The binding
 * has no variables or observed fields, so mDirtyFlags only records a pending invalidateAll until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class FragmentEmptySubscriptionBinding extends LinearBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only this view has an id entry, so it lands in slot 1, next to the root in slot 0.
        sViewsWithIds.put(R.id.empty_no_subscription, 1);
    }

    public FragmentEmptySubscriptionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentEmptySubscriptionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // rootLayout here is the inner LinearLayout from slot 1, not the tree's root view.
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the NestedScrollView root return this object.
        root.setTag(R.id.dataBinding, this);
        // Sets 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 0x1 by the constructor's invalidateAll, because the initializer runs right
     * after super().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
