/*
 * Binds a layout whose root is a NestedScrollView and whose single mapped child,
 * R.id.empty_no_countdown_timer, is the LinearLayout handed to the superclass. dirtyFlags is the
 * only state: i() sets it to 1 and then calls n(), d() resets it to 0, and h() reports whether it
 * is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

public final class EmptyCountdownBinding extends ItemBaseBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.empty_no_countdown_timer, 1);
    }

    public EmptyCountdownBinding(View view, DataBindingComponent component) {
        // Count 2 is the root at index 0 plus the single table entry at index 1.
        this(view, component, ViewDataBinding.k(component, view, 2, null, viewsWithIds));
    }

    private EmptyCountdownBinding(View view, DataBindingComponent component, Object[] objArr) {
        super(component, view, (LinearLayout) objArr[1]);
        ((NestedScrollView) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, after the tag is stored, so a fresh binding reports h() as true until d()
        // clears the flags.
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
        return true;
    }
}
