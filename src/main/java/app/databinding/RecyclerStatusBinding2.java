/*
 * Binds a MultipleStatusView wrapping a RecyclerView with id rv_list and passes both to
 * BaseStatusListBinding; the status view is slot 0 and the list slot 1 of a two-slot array.
 * dirtyFlags starts as -1L, is set to 1 by i() in the constructor and cleared by d(); h() reports
 * any nonzero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;

public final class RecyclerStatusBinding2 extends BaseStatusListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The only mapped id, rv_list, takes slot 1.
        sViewsWithIds.put(R.id.rv_list, 1);
    }

    public long dirtyFlags = -1L;

    public RecyclerStatusBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.k(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private RecyclerStatusBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is cast to MultipleStatusView and slot 1 to RecyclerView; a layout with other
        // view types there fails the cast.
        super(bindingComponent, root, (MultipleStatusView) bindings[0],
                (RecyclerView) bindings[1]);
        // Clears the plain tag of the superclass field multipleStatusView before the keyed tag is
        // set on the root.
        this.multipleStatusView.setTag(null);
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
            // Checked under the lock, so the flag written by i() or d() on another thread is seen.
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
        // No local field id, including 0, is handled with a change.
        switch(localFieldId) {
            case  0:
                return false;
        }
        return false;
    }

    @Override
    public final boolean o(int variableId, Object value) {
        // Returns true for every variable id without using the value.
        boolean variableSet = true;
        return variableSet;
    }
}
