/*
 * Binds an alarm-empty layout whose outer NestedScrollView wraps one LinearLayout, and keeps one
 * pending-bind flag in dirtyFlags: the constructor sets it to 1 through i(), d() clears it to 0
 * and h() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class AlarmEmptyBinding extends ItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.empty_no_alarm_clock takes slot 1 of the view array; slot 0 holds the outer scroll
        // view.
        sViewsWithIds.put(R.id.empty_no_alarm_clock, 1);
    }

    /**
     * Starts with every bit set, but i() overwrites it with 1L before the constructor returns;
     * reads and writes happen under this object's lock.
     */
    public long dirtyFlags = -1L;

    public AlarmEmptyBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 2 covers slot 0 plus the one mapped id.
        this(root, bindingComponent, ViewDataBinding.k(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private AlarmEmptyBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key, so code holding only the
        // view can find it.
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
        // Accepts any variable id and value, ignores both and reports success.
        boolean variableSet = true;
        return variableSet;
    }
}
