/*
 * Binds a video item with a ConstraintLayout at slot 0 and views iv_cover, tv_duration and
 * tv_title at slots 1 to 3, the same map and slots as VideoCardBinding; only slot 0 goes to
 * ConstraintLayoutBinding. dirtyFlags is set to 1 by i() during construction and cleared by d().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class VideoItemBinding2 extends ConstraintLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_duration, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public long dirtyFlags = -1L;

    public VideoItemBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots, slot 0 plus three ids; the cast throws ClassCastException if slot 0 is not a
        // ConstraintLayout.
        super(bindingComponent, root,(ConstraintLayout) ViewDataBinding.k(bindingComponent, root, 4, null, sViewsWithIds)[0] );
        this.rootLayout.setTag(null);
        // Keys this binding to the root under R.id.dataBinding, separate from the plain tag just
        // cleared.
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
            // The lock makes a flag written on another thread visible here.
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
        // Neither case reports a change, so any local field id gives false.
        switch(localFieldId) {
            case  0:
                return false;
        }
        return false;
    }

    @Override
    public final boolean o(int variableId, Object value) {
        // Returns true for every variable id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }
}
