/*
 * Binds a layout holding a title bar, a done label, a count label, a list and a frame container,
 * but sets no values on them. The public constructor gets a seven-slot object array from
 * ViewDataBinding.k with viewIdMap. The private one casts its slots, passes four of them to the
 * superclass, tags the root with this binding and calls i(). Its only state is dirtyFlags, guarded
 * by the instance lock: i() sets it to 1, h() reports whether it is nonzero, and d() resets it to
 * 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.cnmusic.R;

public final class ChooseSongBinding extends ListWithTitlesBindingBase {
    /**
     * The numbers are slots in the bindings array: the constructor reads slot 6 as the FrameLayout
     * and slot 5 as the RecyclerView. Slot 0, not listed here, is read as the LinearLayout.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * -1 has every bit set, so h() would be true even before the constructor's i() replaces it
     * with 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.rl_title_root, 1);
        sparseIntArray.put(R.id.tv_title_bar_title, 2);
        sparseIntArray.put(R.id.tv_done, 3);
        sparseIntArray.put(R.id.tv_choose_num, 4);
        sparseIntArray.put(R.id.rv_list, 5);
        sparseIntArray.put(R.id.fl_ytb_container, 6);
    }

    public ChooseSongBinding(View root, DataBindingComponent bindingComponent) {
        // the views are mapped once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 7, null, viewIdMap));
    }

    private ChooseSongBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (FrameLayout) bindings[6],
                (RecyclerView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );
        RelativeLayout titleRoot = (RelativeLayout) bindings[1];
        TextView titleBarTitle = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, once every slot is cast and the root is tagged.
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assigns 1 outright instead of OR-ing in a bit, and n() runs outside the lock.
            this.dirtyFlags = 1L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int index, Object obj) {
        return false;
    }

    @Override
    public final boolean o(int variableId, Object variable) {
        return true;
    }
}
