/*
 * Binds a tabbed pager screen that has no variables of its own. The constructor maps five slots
 * with the included title layout, passes the container, title, tab layout and pager to the base
 * class, links the include and asks for a first rebind. The dirty flags track a full rebind (0x2)
 * and a change of the included title (0x1). hasPendingBindings, invalidateAll and executeBindings
 * each also reach the included title binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.dratabex.cnmusic.R;

public final class TabPagerBinding extends TabPagerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Include table for a five-slot array; the title include takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] layouts = {"include_common_title"};
        sIncludes.a(0, new int[] {1}, new int[] {R.layout.include_common_title}, layouts);
        // Ids run from slot 2 to slot 4, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.vp_layout, 3);
        sViewsWithIds.put(R.id.fl_ytb_container, 4);
    }

    public TabPagerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[4]
                , (TitleBarBaseBinding) bindings[1]
                , (DslTabLayout) bindings[2]
                , (ViewPager2) bindings[3]
        );
        // Hands this binding to the included title binding through its k field; a null include is
        // skipped.
        ViewDataBinding included = this.commonTitle;
        if (included != null) {
            included.k = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Pending work in the included title counts as pending here too.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit; the include is invalidated as well, so both rebind on the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Only local field 0 is watched. fieldId 0 turns 0x2 into 0x3 and returns true; other ids
        // return false and leave the flags alone.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        TitleBarBaseBinding binding = (TitleBarBaseBinding) object;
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
        commonTitle.e();
    }

    /**
     * All ones at start, so the binding reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
