/*
 * Binds an item layout with a cover image and a title inside a ConstraintLayout root, and carries
 * no data. Construction maps the views into a three-slot array, hands slot 0 to the base as
 * rootLayout, clears its tag and registers this binding on the root view. The only state is
 * mDirtyFlags, guarded by the binding's lock. invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings resets it to zero, and hasPendingBindings checks only that value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class CoverTitleItemBinding3 extends ConstraintLayoutBinding{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    public long mDirtyFlags = -1L;
    public CoverTitleItemBinding3(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CoverTitleItemBinding3(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // mapBindings has already located this view, so its tag is cleared; the binding itself is
        // then stored on root under R.id.dataBinding.
        this.rootLayout.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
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
}
