/*
 * Binds the login layout, whose root is a LinearLayout, without variables. The public constructor
 * has mapBindings fill a seven-slot array from sViewsWithIds, and the private one passes slots 1
 * to 6 to BaseLoginBinding, clears the root's tag, registers itself on the root and calls
 * invalidateAll. The flag methods then only track whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

/**
 * Binds the login screen. It binds no data.
 */
public final class LoginBinding extends BaseLoginBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each ID's number is its slot in the bindings array; slot 0 is the root and is not passed
        // to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_login_hint, 3);
        sViewsWithIds.put(R.id.tv_login, 4);
        sViewsWithIds.put(R.id.tv_continue, 5);
        sViewsWithIds.put(R.id.fl_ytb_container, 6);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public LoginBinding(View root, DataBindingComponent bindingComponent) {
        // 7 is the largest index (6) plus one; a new ID needs the count raised to match.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LoginBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.LinearLayout) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.FrameLayout) bindings[6]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 rather than 0 makes hasPendingBindings report true until executeBindings
            // runs.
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
