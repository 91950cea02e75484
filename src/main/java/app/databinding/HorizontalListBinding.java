/*
 * Binds a section layout rooted in a LinearLayout that carries no variables. The public
 * constructor has mapBindings gather the views listed in sViewsWithIds into a seven-slot array,
 * and the private one clears the root's tag, registers the binding on the root and calls
 * invalidateAll. After that the flag methods only record whether a pass is pending, and
 * executeBindings clears that record without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

/**
 * Binds a featured category section (title row and a status-wrapped list). It binds no data.
 */
public final class HorizontalListBinding extends AbstractBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so the listed IDs take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.tv_watch_all, 4);
        sViewsWithIds.put(R.id.multiple_view, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public HorizontalListBinding(View root, DataBindingComponent bindingComponent) {
        // The count 7 must stay one above the largest index in sViewsWithIds (6 here); a view
        // added at index 7 would need a count of 8.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HorizontalListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
