/*
 * Binds a layout made of a single RecyclerView root, which is handed to RecyclerBaseBinding. With
 * no id table, mapBindings fills only slot 0. A single dirty flag, set by invalidateAll and
 * cleared by executeBindings under the instance lock, is the binding's only state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.cnmusic.R;

public final class SimpleListBinding extends RecyclerBaseBinding {

    public long dirtyFlags;

    public SimpleListBinding(View view, DataBindingComponent component) {
        // A count of 1 and a null id table mean only the root is mapped, so the array's first
        // element must be the RecyclerView or the cast fails.
        super(component, view, (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        dirtyFlags = -1L;
        recyclerView.setTag(null);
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
        return true;
    }
}
