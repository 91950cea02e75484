/*
 * Binds a layout whose root is a NestedScrollView with two mapped children, empty_no_songs and
 * tv_empty. The constructor reads only the root from the array and passes just the component and
 * view up. One long, dirtyFlags, is the whole binding state: i() sets it to 1, d() clears it, h()
 * tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

public final class EmptySongsBinding extends AbstractBaseBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.empty_no_songs, 1);
        viewsWithIds.put(R.id.tv_empty, 2);
    }

    public EmptySongsBinding(View view, DataBindingComponent component) {
        // Count 3 reserves index 0 for the root and indices 1 and 2 for the two table entries.
        this(view, component, ViewDataBinding.k(component, view, 3, null, viewsWithIds));
    }

    private EmptySongsBinding(View view, DataBindingComponent component, Object[] objArr) {
        super(component, view);
        ((NestedScrollView) objArr[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets code holding only the root view fetch it
        // with getTag(R.id.dataBinding).
        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l(int index, int fieldId, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean o(int variableId, Object obj) {
        // Returns true for any variable id without keeping the value, so setting a variable never
        // marks the binding dirty.
        return true;
    }
}
