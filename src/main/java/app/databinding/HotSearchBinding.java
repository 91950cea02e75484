/*
 * Binds a hot-search row with a FrameLayout at slot 0 and views tv_num, tv_keywords and
 * iv_hot_icon at slots 1 to 3; only slot 0 reaches ContainerItemBinding. dirtyFlags is set to 1 by
 * i() during construction and cleared by d().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class HotSearchBinding extends ContainerItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_num, 1);
        sViewsWithIds.put(R.id.tv_keywords, 2);
        sViewsWithIds.put(R.id.iv_hot_icon, 3);
    }

    public long dirtyFlags = -1L;

    public HotSearchBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots, slot 0 plus three ids; the array is indexed inline because no other slot is
        // kept.
        super(bindingComponent, root,(FrameLayout) ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds)[0] );
        ((FrameLayout) this.container).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the tags are set, so dirtyFlags is 1 when n() is called.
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
        switch(localFieldId) {
            case  0:
                return false;
        }
        return false;
    }

    @Override
    public final boolean o(int variableId, Object value) {
        // Every variable id is accepted and the value ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
