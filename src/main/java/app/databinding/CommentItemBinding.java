/*
 * Binds a comment item layout: the static viewsWithIds table gives each child view id an index
 * into the Object[] that ViewDataBinding.k returns, and the private constructor reads those
 * indices. One long, dirtyFlags, tracks whether a rebind is pending; i() marks it, d() clears it
 * and h() tests it. o(...) keeps no variable and l(...) reports no field change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dratabex.cnmusic.R;

public final class CommentItemBinding extends TextOrLayoutBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, but the i() call at the end of the constructor overwrites it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iv_avatar, 1);
        viewsWithIds.put(R.id.tv_username, 2);
        viewsWithIds.put(R.id.tv_time, 3);
        viewsWithIds.put(R.id.iv_menu, 4);
        viewsWithIds.put(R.id.tv_content, 5);
    }

    public CommentItemBinding(View view, DataBindingComponent component) {
        // The count 6 covers index 0, the root LinearLayout, plus the five table entries 1 to 5.
        this(view, component, ViewDataBinding.k(component, view, 6, null, viewsWithIds));
    }

    private CommentItemBinding(View view, DataBindingComponent component, Object[] objArr) {
        // Index 2 is R.id.tv_username, so the username TextView is the view handed to the
        // superclass.
        super(component, view, (TextView) objArr[2]);
        ((LinearLayout) objArr[0]).setTag(null);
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
        return true;
    }

}
