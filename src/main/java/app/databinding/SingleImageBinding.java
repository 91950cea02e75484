/*
 * Binds a layout that is a single ImageView with no child ids, so k(...) gets count 1 and null for
 * both the include table and the id table, and index 0 is the ImageView itself. dirtyFlags alone
 * tracks whether a rebind is pending: it is set to 1 by i(), cleared by d() and tested by h().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

public final class SingleImageBinding extends BaseViewBinding {

    public long dirtyFlags = -1L;

    public SingleImageBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.k(component, view, 1, null, null));
    }

    private SingleImageBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[0]);
        ((ImageView) this.view).setTag(null);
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
        // Called after the lock is released, so n() runs without holding this binding's monitor.
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l(int index, int fieldId, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean o(int variableId, Object obj) {
        // Any variable id is accepted and ignored.
        return true;
    }
}
