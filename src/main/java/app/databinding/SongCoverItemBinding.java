/*
 * Binds a song cover item: a ConstraintLayout at slot 0 with a cover image at slot 1 and a title
 * at slot 2. The layout goes to ConstraintLayoutBinding, and the inherited rootLayout has its tag
 * cleared. The root view is tagged with this binding before i() sets dirtyFlags to 1; h() then
 * reports that value and d() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class SongCoverItemBinding extends ConstraintLayoutBinding {

    /**
     * Two entries at slots 1 and 2, which is why the array requested below has length 3.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_cover, 1);
        viewIds.put(R.id.tv_title, 2);
    }

    public long dirtyFlags = -1L;

    public SongCoverItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.k(bindingComponent, view, 3, null, viewIds));
    }

    private SongCoverItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] components) {
        // components[0] is cast here for the base constructor and again into layout below, so both
        // refer to the same object.
        super(bindingComponent, view, (ConstraintLayout) components[0]);

        ConstraintLayout layout = (ConstraintLayout) components[0];
        // These views are not handed to the base binding; the casts still check their types.
        ImageView coverView = (ImageView) components[1];
        TextView titleView = (TextView) components[2];


        // rootLayout is not declared in this class; it comes from ConstraintLayoutBinding.
        rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flags to exactly 1 under the lock and calls n() afterwards.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        n();
    }

    /**
     * Returns false for any field or property id.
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
