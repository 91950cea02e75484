/*
 * Binds a banner ad container that includes a loading layout. The constructor maps four slots,
 * passes the ad container, the loading frame and the included loading binding to the base class,
 * links the include and asks for a first rebind. There are no variables: the flags track a full
 * rebind (0x2) and a change of the include (0x1). hasPendingBindings, invalidateAll and
 * executeBindings each also reach the included loading binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class BannerAdBinding extends DialogLoadingBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Include table for a four-slot array; slot 2 holds the included loading binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] layouts = {"item_banner_ad_loading"};
        sIncludes.a(1, new int[] {2}, new int[] {R.layout.item_banner_ad_loading}, layouts);
        sViewsWithIds = new SparseIntArray();
        // Only the ad container needs an id entry; slots 0 to 2 are the root, the loading frame
        // and the include.
        sViewsWithIds.put(R.id.fl_ad_container, 3);
    }

    public BannerAdBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BannerAdBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[1]
                , (TextBindingBase) bindings[2]
        );
        ((FrameLayout) this.loadingBar).setTag(null);
        // Hands this binding to the included loading binding through its k field; a null include
        // is skipped.
        ViewDataBinding included = (TextBindingBase) this.loadingText;
        if (included != null) {
            included.k = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets it be looked up from the root view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding counts as pending here too, so a caller
        // waiting on this binding also waits for the include.
        if (((TextBindingBase) loadingText).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the full-rebind bit and invalidates the include too, so both rebind on the
            // next pass.
            mDirtyFlags = 0x2L;
        }
        ((TextBindingBase) loadingText).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0 is watched. fieldId 0 turns 0x2 into 0x3 and returns true, while any
        // other fieldId returns false and leaves the flags alone.
        if (localFieldId != 0) {
            return false;
        }
        TextBindingBase binding = (TextBindingBase) object;
        // Field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the include is handled, so changes that arrive meanwhile stay
            // pending.
            mDirtyFlags = 0;
        }
        ((TextBindingBase) loadingText).e();
    }

    /**
     * All ones at start, so the binding reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
