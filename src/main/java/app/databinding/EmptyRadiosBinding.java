/*
 * Binds an empty-state layout rooted at a NestedScrollView. viewIndexes tells mapBindings which
 * array slots the two identified child views go into; the root is untagged and linked to this
 * binding, and binding passes do nothing but clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

public final  class EmptyRadiosBinding extends AbstractBaseBinding {

    /**
     * Maps a view id to its slot in the bindings array; slot 0 is left for the root.
     */
    public static final  SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.empty_no_radios, 1);
        viewIndexes.put(R.id.tv_empty_text, 2);
    }

    public EmptyRadiosBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 for the root, and 1 and 2 for the views listed in viewIndexes.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private EmptyRadiosBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits initial value, so only a single full-rebind bit stays
                // pending.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
