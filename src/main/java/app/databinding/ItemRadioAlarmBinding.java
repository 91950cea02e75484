/*
 * Binds a fourteen-slot view tree whose root LinearLayout becomes rootLayout in LinearBaseBinding.
 * The thirteen id views, including the seven tv_week views, are located by mapBindings but not
 * stored, so callers reach them through rootLayout. The binding has no variables or observed
 * fields, so mDirtyFlags only records a pending invalidateAll until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class ItemRadioAlarmBinding extends LinearBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_radio_logo, 1);
        sViewsWithIds.put(R.id.tv_radio_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.switch_compat, 4);
        sViewsWithIds.put(R.id.iv_check, 5);
        sViewsWithIds.put(R.id.ll_week, 6);
        // The week views take consecutive slots: tv_week1 is slot 7 and tv_week7 is slot 13, the
        // highest slot, hence the array size of 14.
        sViewsWithIds.put(R.id.tv_week1, 7);
        sViewsWithIds.put(R.id.tv_week2, 8);
        sViewsWithIds.put(R.id.tv_week3, 9);
        sViewsWithIds.put(R.id.tv_week4, 10);
        sViewsWithIds.put(R.id.tv_week5, 11);
        sViewsWithIds.put(R.id.tv_week6, 12);
        sViewsWithIds.put(R.id.tv_week7, 13);
    }

    public ItemRadioAlarmBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root
            , (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds)[0]
            );
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this object.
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
     * Overwritten with 0x1 by the constructor's invalidateAll, because the initializer runs right
     * after super().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
