/*
 * Binds a toast layout: a linear-layout root holding one message text at slot 1, which is passed
 * to BaseTextBinding. The dirty flag starts fully set, becomes 1 on invalidateAll and is reset to
 * 0 by executeBindings, each write under the instance lock. No view is written during a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class ToastBinding extends BaseTextBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(R.id.tv_toast_msg, 1);
    }

    public ToastBinding(View view, DataBindingComponent component) {
        // Two slots: the root at 0 and the message text at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    private ToastBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[1]);
        dirtyFlags = -1L;
        LinearLayout rootLinear = (LinearLayout) bindings[0];
        // Clears the root's plain tag; the binding is stored next under the separate
        // R.id.dataBinding key, so the two do not collide.
        rootLinear.setTag(null);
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
        return false;
    }

    @Override
    public final boolean setVariable(int j, Object obj) {
        // Returns true without storing the value.
        return true;
    }
}
