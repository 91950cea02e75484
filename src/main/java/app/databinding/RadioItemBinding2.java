/*
 * Binds a countdown-list row rooted in a LinearLayout, without variables. The public constructor
 * has mapBindings gather the listed views into a six-slot array, and the private one passes only
 * slot 0, the root, to ItemBaseBinding, clears its tag, registers itself on the root and calls
 * invalidateAll. The flag methods then only track whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

/**
 * Binds a row of the radio countdown list. It binds no data.
 */
public final class RadioItemBinding2 extends ItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_radio_logo, 1);
        sViewsWithIds.put(R.id.tv_radio_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.iv_status, 4);
        // iv_check takes the highest index, 5, so the count passed to mapBindings is 6.
        sViewsWithIds.put(R.id.iv_check, 5);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public RadioItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RadioItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.LinearLayout) bindings[0]);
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
            // True from construction until the first executeBindings, since invalidateAll leaves
            // the flag at 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so setting one through the generic path has no effect.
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
