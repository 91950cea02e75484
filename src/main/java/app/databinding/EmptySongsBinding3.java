/*
 * Binds an empty-list layout whose root is a NestedScrollView, with a linear layout in slot 1 and
 * a text view in slot 2. Only the component and root go to AbstractBaseBinding, so neither inner
 * view is kept after construction. The binding's only state is a dirty flag guarded by the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class EmptySongsBinding3 extends AbstractBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(R.id.empty_no_songs, 1);
        viewIds.put(R.id.tv_empty, 2);
    }

    public EmptySongsBinding3(View view, DataBindingComponent component) {
        // The count 3 covers slot 0 for the root plus the two ids in viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private EmptySongsBinding3(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        dirtyFlags = -1L;
        // Type checks on views the base binding does not keep
        LinearLayout emptyLayout = (LinearLayout) bindings[1];
        // If the view in any of the three slots, the root included, has a different type,
        // construction fails with ClassCastException.
        TextView emptyText = (TextView) bindings[2];
        ((NestedScrollView) bindings[0]).setTag(null);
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
            // Stays true from the constructor's invalidateAll, which leaves the flag at 1, until
            // executeBindings runs.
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
        return false;
    }

    @Override
    public final boolean setVariable(int j, Object obj) {
        return true;
    }
}
