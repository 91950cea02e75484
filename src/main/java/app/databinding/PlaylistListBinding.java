/*
 * Binds a layout whose status view wraps an included play-all header and a list. The static block
 * fills includedLayouts and viewIdMap. The public constructor passes both, with size 4, to
 * ViewDataBinding.k, and the private one hands slots 2, 0 and 3 to the superclass and links the
 * header back. Unlike the two bindings above, each lifecycle call here also reaches the header
 * binding: i() and d() forward to it, and h() asks it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;

public final class PlaylistListBinding extends StatusListBindingBase {
    public static final ViewDataBinding.d includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        ViewDataBinding.d layouts = new ViewDataBinding.d(4);
        includedLayouts = layouts;
        // Slot 2 is later read as the header binding, and slot 1 as the LinearLayout that holds
        // it.
        layouts.a(1, new int[]{2}, new int[]{R.layout.include_item_play_all}, new String[]{"include_item_play_all"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.rv_list, 3);
    }

    public PlaylistListBinding(View root, DataBindingComponent bindingComponent) {
        // the views are mapped once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private PlaylistListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root,
                (PlayListHeaderBaseBinding) bindings[2],
                (MultipleStatusView) bindings[0],
                (RecyclerView) bindings[3]
        );
        ViewDataBinding viewDataBinding = this.playAllHeader;
        if (viewDataBinding != null) {
            // Sets the header's k field to this binding, only when the header is present.
            viewDataBinding.k = this;
        }
        ((LinearLayout) bindings[1]).setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This binding's flags are cleared first, then the header's e() runs outside the lock.
        this.playAllHeader.e();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding's own flags are nonzero, otherwise whatever the header reports.
        return this.playAllHeader.h();
    }

    @Override
    public final void i() {
        synchronized (this) {
            // i() leaves value 2, and l() ORs in value 1 when the header changes. After d() and
            // then l(0, 0, header), dirtyFlags is 1 and h() is true.
            this.dirtyFlags = 2L;
        }
        this.playAllHeader.i();
        n();
    }

    @Override
    public final boolean l(int localFieldId, int index, Object obj) {
        if (localFieldId != 0) {
            return false;
        }
        // The cast happens before the index test, so a field-0 report carrying another object type
        // throws even when index is not 0.
        PlayListHeaderBaseBinding playListHeaderBaseBinding = (PlayListHeaderBaseBinding) obj;
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean o(int variableId, Object variable) {
        return true;
    }
}
