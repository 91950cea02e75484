/*
 * Binds a selectable row: a LinearLayout at slot 0 and views iv_check, iv_thumbnail, tv_name,
 * tv_num and iv_drop at slots 1 to 5, of which only the LinearLayout goes to ItemBaseBinding.
 * dirtyFlags is set to 1 by i() at construction and cleared by d().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class SelectableItemBinding extends ItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_check, 1);
        sViewsWithIds.put(R.id.iv_thumbnail, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.iv_drop, 5);
    }

    public long dirtyFlags = -1L;

    public SelectableItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: slot 0 plus five mapped ids, indexed inline at 0 since no other slot is kept.
        super(bindingComponent, root,(LinearLayout) ViewDataBinding.k(bindingComponent, root, 6, null, sViewsWithIds)[0] );
        // llRoot is a superclass field; only its plain tag is cleared here.
        this.llRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so dirtyFlags is 1 when n() is called.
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
            // -1L and 1 both count as pending; only 0 does not.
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
        // Any variable id is accepted and the value ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
