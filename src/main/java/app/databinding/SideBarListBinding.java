/*
 * Builds the artist-list binding from an inflated root. mapBindings fills a seven-slot array, with
 * slot 0 the root and slots 1 to 6 the views listed in sViewsWithIds, which the private
 * constructor casts and hands to ArtistListBinding. With no variables, the dirty flag only records
 * whether a pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

/**
 * Binds the artist list tab. It binds no data.
 */
public final class SideBarListBinding extends ArtistListBinding {

    /**
     * Maps each view id to its slot in the mapBindings array. For example, R.id.rv_list goes to
     * slot 3, which is cast to RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiple_view, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
        sViewsWithIds.put(R.id.side_bar, 5);
        sViewsWithIds.put(R.id.iv_filter, 6);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public SideBarListBinding(View root, DataBindingComponent bindingComponent) {
        // 7 is one slot for the root plus the six ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SideBarListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (com.classic.common.MultipleStatusView) bindings[1],
                (android.widget.LinearLayout) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (android.widget.TextView) bindings[4],
                (com.dratabex.popmusic.ui.custom.SideBarView) bindings[5],
                (android.widget.ImageView) bindings[6]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flags are read and changed under the binding's lock. Setting bit 0 makes
            // hasPendingBindings return true until executeBindings runs.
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
        // The layout has no variables, so false tells the caller the id was not taken.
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
