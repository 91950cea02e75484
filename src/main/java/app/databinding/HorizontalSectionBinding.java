/*
 * Binds a titled horizontal list section under a linear-layout root. The section holds a title row
 * with title, subtitle and watch-all texts, a MultipleStatusView and a HorizontalRecyclerView. The
 * constructor only casts these six views and drops them, passing just the component and root to
 * AbstractBaseBinding, so this class gives callers no field for any of them. A single dirty flag,
 * guarded by the instance lock, tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.HorizontalRecyclerView;

public final class HorizontalSectionBinding extends AbstractBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(R.id.ll_title, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_sub_title, 3);
        viewIds.put(R.id.tv_watch_all, 4);
        viewIds.put(R.id.multiple_view, 5);
        viewIds.put(R.id.rv_list, 6);
    }

    public HorizontalSectionBinding(View view, DataBindingComponent component) {
        // Seven slots: the root at 0 plus the six ids at 1 to 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private HorizontalSectionBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        dirtyFlags = -1L;
        // Type checks on views the base binding does not keep
        LinearLayout titleLayout = (LinearLayout) bindings[1];
        MultipleStatusView statusView = (MultipleStatusView) bindings[5];
        // If the rv_list view in this layout is not a HorizontalRecyclerView, construction fails
        // here with ClassCastException.
        HorizontalRecyclerView listView = (HorizontalRecyclerView) bindings[6];
        TextView subTitleText = (TextView) bindings[3];
        TextView titleText = (TextView) bindings[2];
        TextView watchAllText = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean l(int j, int k, Object obj) {
        // Returns false for every field and change id, so no field-change notice marks this
        // binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int j, Object obj) {
        return true;
    }
}
