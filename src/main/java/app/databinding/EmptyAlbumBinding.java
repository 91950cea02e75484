/*
 * Binds the empty-album placeholder, made of a NestedScrollView at slot 0 and a LinearLayout at
 * slot 1. Only the LinearLayout is passed to the base binding. dirtyFlags is set by i(), tested by
 * h() and cleared by d().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class EmptyAlbumBinding extends ItemBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.empty_no_album, 1);
    }

    public long dirtyFlags = -1L;

    public EmptyAlbumBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 2 covers slot 0 plus the single viewIds entry at slot 1.
        this(view, bindingComponent, ViewDataBinding.k(bindingComponent, view, 2, null, viewIds));
    }

    private EmptyAlbumBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] components) {

        super(bindingComponent, view, (LinearLayout) components[1]);

        ((NestedScrollView) components[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Runs last, after the dirtyFlags initializer has set -1, so the binding leaves
        // construction with the flags at 1.
        i();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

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
     * Returns false for any field id, property id or object, so no change notification alters the
     * flags.
     */
    @Override
    public final boolean l(int arg1, int arg2, Object component) {
        return false;
    }

    @Override
    public final boolean o(int arg1, Object component) {
        return true;
    }
}
