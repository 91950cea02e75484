/*
 * Binds a swipe-refresh list screen whose header is an included play-all layout with its own child
 * binding. The constructor maps five slots, points the child back at this binding, clears tags and
 * registers on the root. Parent and child are kept in step: invalidateAll invalidates both, and
 * hasPendingBindings reports work in either. A whole-object change in the child sets bit 0x1 here,
 * and executeBindings clears this binding's flags before calling the child's e().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

public final class PlayAllListBinding2 extends SwipeRefreshBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, holds the include_item_play_all layout, whose binding goes
        // into slot 2; slots 3 and 4 are the ids below, and slot 0 is the root refresh layout.
        sIncludes.setIncludes(1,
            new String[] {"include_item_play_all"},
            new int[] {2},
            new int[] {R.layout.include_item_play_all});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiple_view, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    public long mDirtyFlags = -1L;
    public PlayAllListBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlayAllListBinding2(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root,(PlayListHeaderBaseBinding) bindings[2],(MultipleStatusView) bindings[3],(RecyclerView) bindings[4],(MusicSwipeRefreshLayout) bindings[0]);
        if (this.includeHead != null) {
            // Marks this binding as the header's containing binding; the header's reported changes
            // arrive in onFieldChange under local field id 0.
            this.includeHead.mContainingBinding = this;
        }
        ((LinearLayout) bindings[1]).setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is left for changes reported by the
                // header.
                mDirtyFlags = 0x2L;
        }
        includeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHead((PlayListHeaderBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHead(PlayListHeaderBaseBinding includeHead, int fieldId) {
        // Only field id 0 counts; any other field id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        includeHead.e();
    }
}
