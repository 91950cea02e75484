/*
 * Binds the empty-songs placeholder: a NestedScrollView at slot 0 with a LinearLayout and a
 * TextView at slots 1 and 2. The base constructor receives only the binding component and the root
 * view. dirtyFlags follows the same cycle as the other bindings here: i() sets it, h() tests it
 * and d() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class EmptySongsBinding2 extends AbstractBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.empty_no_songs, 1);
        viewIds.put(R.id.tv_empty, 2);
    }

    public long dirtyFlags = -1L;

    public EmptySongsBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 3 is the highest viewIds slot (2) plus one.
        this(view, bindingComponent, ViewDataBinding.k(bindingComponent, view, 3, null, viewIds));
    }

    private EmptySongsBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] components) {
        super(bindingComponent, view);

        // These views are not handed to the base binding; the casts still check their types.
        LinearLayout emptyLayout = (LinearLayout) components[1];
        TextView emptyView = (TextView) components[2];

        ((NestedScrollView) components[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Trace: construction leaves the flags at 1, so h() returns true. After d() they are 0, and
     * h() returns false until i() runs again.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        n();
    }

    /**
     * Returns false whatever it is given, so the flags change only through i() and d().
     */
    @Override
    public final boolean l(int arg1, int arg2, Object component) {
        return false;
    }

    /**
     * Returns true for any arguments without reading them.
     */
    @Override
    public final boolean o(int arg1, Object component) {
        return true;
    }
}
