/*
 * Binds a dialog view that has a content text and two action texts. The constructor fills a 4-slot
 * array keyed by viewIds, passes the three TextViews to the base binding and tags the root. d(),
 * h() and i() then clear, test and set the dirtyFlags field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class ConfirmDialogBinding extends DialogLoadingBaseBinding {

    /**
     * Slots 1 to 3 hold the content, ok and cancel views, and slot 0 is the FrameLayout cleared in
     * the constructor, so the array needs length 4.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_content, 1);
        viewIds.put(R.id.tv_ok, 2);
        viewIds.put(R.id.tv_cancel, 3);
    }

    public long dirtyFlags = -1L;

    public ConfirmDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.k(bindingComponent, view, 4, null, viewIds));
    }

    private ConfirmDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] components) {

        // The order here is cancel (slot 3), then content (slot 1), then ok (slot 2). All three
        // are TextViews, so swapping two arguments would still compile; check viewIds when
        // editing.
        super(bindingComponent, view, (TextView) components[3],
                (TextView) components[1],
                (TextView) components[2]);

        ((FrameLayout) components[0]).setTag(null);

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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the flags to 1 even if d() had cleared them, so h() returns true until the next d().
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        n();
    }

    @Override
    public final boolean l(int arg1, int arg2, Object component) {
        return false;
    }

    @Override
    public final boolean o(int arg1, Object component) {
        return true;
    }
}
