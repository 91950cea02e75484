/*
 * Binds a four-slot view tree whose root LinearLayout becomes the container field of
 * ContainerItemBinding. The three id views are located by mapBindings but not stored, so callers
 * reach them through container. The binding has no variables or observed fields, so mDirtyFlags
 * only records a pending invalidateAll until executeBindings clears it.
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

public final class ItemCategoryBinding extends ContainerItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers size the array at 4. For example, iv_drop takes slot 3.
        sViewsWithIds.put(R.id.tv_num, 1);
        sViewsWithIds.put(R.id.tv_category_name, 2);
        sViewsWithIds.put(R.id.iv_drop, 3);
    }

    public ItemCategoryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root
            , (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds)[0]
            );
        ((LinearLayout) this.container).setTag(null);
        // The container's tag has just been cleared after mapping. Registering the binding lets
        // DataBindingUtil.getBinding on the root return this object.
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
