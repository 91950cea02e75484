/*
 * Builds the play-queue dialog binding from an inflated root. mapBindings fills four slots (the
 * root LinearLayout plus the title, tabs and pager by id), and the private constructor passes them
 * to MainTabBaseBinding. There are no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

/**
 * Binds the play-queue dialog (title, tabs and pager). It binds no data.
 */
public final class TabPagerBinding2 extends MainTabBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.vp_layout, 3);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public TabPagerBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TabPagerBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments go up in the order tabs, title, pager, so slot 2 comes before slot 1. The
        // casts follow the ids in sViewsWithIds; for example, R.id.tab_layout maps to 2 and is
        // cast to DslTabLayout.
        super(bindingComponent, root,
                (com.angcyo.tablayout.DslTabLayout) bindings[2],
                (android.widget.TextView) bindings[1],
                (androidx.viewpager2.widget.ViewPager2) bindings[3]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout binds no data: a pass only clears the flags. */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
