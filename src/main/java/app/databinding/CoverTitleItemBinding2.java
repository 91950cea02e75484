/*
 * Concrete binding for the category card. mapBindings fills a four-slot array with the root and
 * the three views named in sViewsWithIds. The private constructor passes only the root
 * ConstraintLayout to ConstraintLayoutBinding, then tags the root. Each rebind pass only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

/**
 * Binds a horizontal card of a featured category row (cover, title, menu). It binds no data.
 */
public final class CoverTitleItemBinding2 extends ConstraintLayoutBinding {

    /**
     * Slot 0 is the root, hence the array size of 4 at the mapBindings call.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_menu, 3);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public CoverTitleItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CoverTitleItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks one pending pass, requestRebind schedules it, and executeBindings sets the
            // flags back to 0.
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
