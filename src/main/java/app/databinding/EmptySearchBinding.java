/*
 * Binds an empty search-result layout rooted at a NestedScrollView. mapBindings places the root in
 * slot 0 and the view with id empty_no_search_results in slot 1. That LinearLayout goes to the
 * parent constructor, and later binding passes only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

public final  class EmptySearchBinding extends ItemBaseBinding {

    public static final  SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.empty_no_search_results, 1);
    }

    public EmptySearchBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: one for the root and one for the mapped child.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }

    private EmptySearchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The cast to LinearLayout throws a ClassCastException if the view with that id is of
        // another type.
        super(bindingComponent, root, (LinearLayout) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Nothing is bound, so clearing the flags is the whole pass, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
