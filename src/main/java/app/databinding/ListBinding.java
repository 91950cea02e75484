/*
 * Binds a list screen whose root is a MusicSwipeRefreshLayout holding a MultipleStatusView and a
 * RecyclerView, with no data variables. The constructor maps the three views, passes them to
 * ListBindingBase, clears the root's tag and registers this binding on the root. After that,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear the mDirtyFlags
 * bit under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

public final class ListBinding extends ListBindingBase{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiple_view, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    public long mDirtyFlags = -1L;
    public ListBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ListBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The base takes the status view, the list and the refresh layout in that order, which is
        // slots 1, 2 and then 0 here; slot 0 is the root, not a view from sViewsWithIds.
        super(bindingComponent, root,(MultipleStatusView) bindings[1],(RecyclerView) bindings[2],(MusicSwipeRefreshLayout) bindings[0]);
        this.swipeRefreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
