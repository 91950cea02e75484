/*
 * Binds a layout that is a single RecyclerView. A 1-slot array with no includes or id table yields
 * the view at slot 0, which goes straight to RecyclerBaseBinding. dirtyFlags then goes through the
 * same cycle: i() sets it, h() tests it and d() clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.cnmusic.R;

public final class SingleRecyclerBinding extends RecyclerBaseBinding
    {

    public long dirtyFlags = -1L;

    public SingleRecyclerBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Without a viewIds table, the array needs only slot 0, and the cast expects the view
        // there to be a RecyclerView.
        super(bindingComponent, view, (RecyclerView) ViewDataBinding.k(bindingComponent, view, 1, null, null)[0]);

        // recyclerView is the field that RecyclerBaseBinding set from the argument above, so this
        // clears the tag on that same view.
        recyclerView.setTag(null);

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
     * Sets the flags to 1, so h() returns true right after construction.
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
