/*
 * Maps a nine-slot view tree onto MultiSelectBaseBinding: a FrameLayout container, three
 * ImageViews, a MultipleStatusView, a RecyclerView and a TextView, with the LinearLayout in slot 0
 * as the root. The binding has no variables or observed fields. mDirtyFlags only holds 0x1 after
 * invalidateAll until executeBindings resets it to zero, and hasPendingBindings reports true
 * exactly while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;

public final class ActivityMultiSelectBinding extends MultiSelectBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_root, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title_bar_title, 3);
        // iv_select_all lands in slot 4 and iv_delete in slot 5. The constructor passes
        // bindings[5] before bindings[4], so the argument order follows the base constructor's
        // parameters, not the slot numbers.
        sViewsWithIds.put(R.id.iv_select_all, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.multiple_view, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.fl_ytb_container, 8);
    }

    public ActivityMultiSelectBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityMultiSelectBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts must match the layout's view types. A view of another type in a slot throws
        // ClassCastException here.
        super(bindingComponent, root
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (MultipleStatusView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this object, after mapBindings has
        // used and the constructor has cleared the root's tag.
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
            // Uses the same lock as invalidateAll and executeBindings, so the check sees the
            // latest flag value.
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
     * The all-ones start is overwritten by the constructor's invalidateAll, because field
     * initializers run right after super().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
