/*
 * Binds a refreshable list screen whose root MusicSwipeRefreshLayout wraps a LinearLayout that
 * includes a play-all header layout, followed by a MultipleStatusView and a RecyclerView. The
 * header has its own binding, toolbar, and d(), h() and i() each chain to it after handling the
 * local flags. dirtyFlags uses two bits: 2 is the full-rebind mark from i(), and 1 marks a change
 * reported through l(...).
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
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

public final class PlayAllListBinding extends SwipeListBindingBase {

    public static final ViewDataBinding.d includedLayouts = new ViewDataBinding.d(5);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"include_item_play_all"};
        // Indices 1 and 2 here are the array slots the constructor casts to LinearLayout and
        // PlayListHeaderBaseBinding, and the table below fills 3 and 4, for 5 slots in all.
        includedLayouts.a(1, new int[]{2}, new int[]{R.layout.include_item_play_all}, layouts);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.multiple_view, 3);
        viewsWithIds.put(R.id.rv_list, 4);
    }

    public PlayAllListBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.k(component, view, 5, includedLayouts, viewsWithIds));
    }

    private PlayAllListBinding(View view, DataBindingComponent component, Object[] objArr) {
        super(component, view, (PlayListHeaderBaseBinding) objArr[2], (MultipleStatusView) objArr[3], (RecyclerView) objArr[4], (MusicSwipeRefreshLayout) objArr[0]);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Gives the header binding a reference to this binding through its k field; skipped
            // when index 2 held no binding.
            toolbarBinding.k = this;
        }
        ((LinearLayout) objArr[1]).setTag(null);
        this.swipeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The local flags are cleared first, then e() is called on the header binding, so one call
        // covers both levels.
        this.toolbar.e();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Local flags take priority; only when they are 0 does the answer come from the header
        // binding.
        return this.toolbar.h();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.i();
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l(int index, int fieldId, Object obj) {
        // Only index 0 with field id 0 sets bit 1; for example, after i() the flags are 2, and
        // such a change makes them 3.
        if (index != 0) {
            return false;
        }
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean o(int variableId, Object obj) {
        return true;
    }
}
