/*
 * Binds a seven-slot view tree to the fields of SearchBarBindingBase. The EditText, the
 * FrameLayout container, the back ImageView and two TextViews come from the slots in
 * sViewsWithIds, and the LinearLayout in slot 0 is the root. The binding has no variables or
 * observed fields, so mDirtyFlags only records whether invalidateAll has asked for a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class ActivityEditBinding extends SearchBarBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        // For example, et_content maps to slot 5, which the constructor casts to EditText and
        // passes as the first view argument.
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.fl_ytb_container, 6);
    }

    public ActivityEditBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityEditBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[5]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag, which mapBindings read to find it, has just been cleared. Registering
        // the binding under R.id.dataBinding lets DataBindingUtil.getBinding on the root return
        // this object.
        root.setTag(R.id.dataBinding, this);
        // Sets 0x1 and requests the first binding pass.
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
            // The read happens under the same lock that invalidateAll writes under, so a flag set
            // on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start is replaced by the constructor's invalidateAll, because the field
     * initializer runs right after super().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
