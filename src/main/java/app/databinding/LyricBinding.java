/*
 * Binds a lyric layout: a NestedScrollView at slot 0 wraps the TextView with id tv_get_lyric at
 * slot 1, and only that TextView goes to BaseTextBinding. The constructor sets dirtyFlags to 1 via
 * i(), d() resets it to 0 and h() reports any nonzero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class LyricBinding extends BaseTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_get_lyric, 1);
    }

    public long dirtyFlags = -1L;

    public LyricBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the scroll view and the one mapped text view.
        this(root, bindingComponent, ViewDataBinding.k(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LyricBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void d() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            // Nonzero, whether 1 or -1L, means a bind is pending.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false ;
    }

    @Override
    public final void i() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // No local field is observed, so any id returns false.
        switch(localFieldId) {
            case  0:
                return false;
        }
        return false;
    }

    @Override
    public final boolean o(int variableId, Object value) {
        // Any variable id is reported as set, with the value unused.
        boolean variableSet = true;
        return variableSet;
    }
}
