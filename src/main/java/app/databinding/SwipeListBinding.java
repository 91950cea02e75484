/*
 * Binds a list screen whose LinearLayout root includes the common title layout, then a
 * MusicSwipeRefreshLayout, a MultipleStatusView, a RecyclerView and a FrameLayout container. The
 * title has its own binding, commonTitle; d(), h() and i() each act on the local dirtyFlags first
 * and then call the matching method on it. Bit 2 of dirtyFlags marks a full rebind and bit 1 marks
 * a change on index 0, field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

public final class SwipeListBinding extends SwipeListBaseBinding {

    public static final ViewDataBinding.d includedLayouts = new ViewDataBinding.d(6);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"include_common_title"};
        // Index 0, the root, includes include_common_title at index 1, which the constructor reads
        // as the TitleBarBaseBinding; indices 2 to 5 come from viewsWithIds.
        includedLayouts.a(0, new int[]{1}, new int[]{R.layout.include_common_title}, layouts);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_layout, 2);
        viewsWithIds.put(R.id.multiple_view, 3);
        viewsWithIds.put(R.id.rv_list, 4);
        viewsWithIds.put(R.id.fl_ytb_container, 5);
    }

    public SwipeListBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.k(component, view, 6, includedLayouts, viewsWithIds));
    }

    private SwipeListBinding(View view, DataBindingComponent component, Object[] objArr) {
        super(component, view, (FrameLayout) objArr[5], (TitleBarBaseBinding) objArr[1], (MultipleStatusView) objArr[3], (RecyclerView) objArr[4], (MusicSwipeRefreshLayout) objArr[2]);
        ViewDataBinding commonTitleBinding = this.commonTitle;
        if (commonTitleBinding != null) {
            // Links the title binding back to this one through its k field, only when index 1
            // produced a binding.
            commonTitleBinding.k = this;
        }
        ((LinearLayout) objArr[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The local flags are cleared before e() is called on the title binding, so one call
        // resets both levels.
        this.commonTitle.e();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.commonTitle.h();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void i() {
        synchronized (this) {
            // The value 2 keeps the full-rebind mark apart from bit 1, which only l(...) sets.
            this.dirtyFlags = 2L;
        }
        this.commonTitle.i();
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l(int index, int fieldId, Object obj) {
        if (index != 0) {
            return false;
        }
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                // For example, i() leaves 2, and a change on index 0, field 0 makes 3; any other
                // index or field id returns false and leaves the flags alone.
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
