/*
 * Binds the countdown list layout, rooted in a LinearLayout, with no variables. The public
 * constructor has mapBindings fill a nine-slot array from sViewsWithIds, and the private one hands
 * slots 2 to 8 to BaseMultiSelectBinding, clears the root's tag, registers itself on the root and
 * calls invalidateAll. The flag methods then only track whether a pass is pending, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

/**
 * Binds the radio countdown list screen. It binds no data.
 */
public final class MultiSelectBinding extends BaseMultiSelectBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the title row, is collected but not passed to the superclass constructor.
        sViewsWithIds.put(R.id.ll_title_root, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title_bar_title, 3);
        sViewsWithIds.put(R.id.iv_select_all, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.multiple_view, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.fl_ytb_container, 8);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public MultiSelectBinding(View root, DataBindingComponent bindingComponent) {
        // 9 is the highest index (8) plus one.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MultiSelectBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The views go in by the superclass's parameter order, not by slot: container (8), back
        // (2), delete (5), select all (4), status view (6), list (7), title (3).
        super(bindingComponent, root,
                (android.widget.FrameLayout) bindings[8],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[4],
                (com.classic.common.MultipleStatusView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (android.widget.TextView) bindings[3]);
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
