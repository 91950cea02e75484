/*
 * Binds the search screen. A 13-slot array keyed by viewIds holds the search input, the clear and
 * delete icons, the history and hot-search sections, the status view and three lists. Ten of these
 * go to the base binding, while the FrameLayout at slot 5 and the LinearLayout at slot 1 are only
 * type-checked. The root is tagged with this binding before i() sets dirtyFlags to 1, and h() and
 * d() then test and clear that value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.HorizontalRecyclerView;

public final class SearchBinding extends FragmentYtbSearchBinding {

    /**
     * Slots run 1 to 12. rv_history at slot 10 is cast to HorizontalRecyclerView, while rv_result
     * (slot 6) and rv_hot (slot 12) are plain RecyclerViews.
     */
    public static final SparseIntArray viewIds;

    static {

        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_title, 1);
        viewIds.put(R.id.et_search, 2);
        viewIds.put(R.id.iv_cancel_input, 3);
        viewIds.put(R.id.multiple_view, 4);
        viewIds.put(R.id.fl_content, 5);
        viewIds.put(R.id.rv_result, 6);
        viewIds.put(R.id.ll_content, 7);
        viewIds.put(R.id.ll_history, 8);
        viewIds.put(R.id.iv_delete_search, 9);
        viewIds.put(R.id.rv_history, 10);
        viewIds.put(R.id.ll_hot_search, 11);
        viewIds.put(R.id.rv_hot, 12);
    }

    public long dirtyFlags = -1L;

    public SearchBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 13 is the last slot, 12 for rv_hot, plus one.
        this(view, bindingComponent, ViewDataBinding.k(bindingComponent, view, 13, null, viewIds));
    }

    private SearchBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] components) {
        // Arguments are not in slot order. The input (2) and the icons (3, 9) come first, then the
        // three LinearLayouts (7, 8, 11), the status view (4), and the lists 10, 12 and 6. The
        // last two arguments are both RecyclerView, so swapping them would compile without
        // warning.
        super(bindingComponent,
            view,
            (EditText) components[2],
                (ImageView) components[3],
                (ImageView) components[9],
                (LinearLayout) components[7],
                (LinearLayout)components[8],
                (LinearLayout)components[11],
                (MultipleStatusView) components[4],
                (HorizontalRecyclerView) components[10],
                (RecyclerView) components[12],
                (RecyclerView)components[6]);

        // These views are not handed to the base binding; the casts still check their types.
        FrameLayout contentLayout = (FrameLayout) components[5];
        LinearLayout titleLayout = (LinearLayout) components[1];


        ((LinearLayout) components[0]).setTag(null);


        view.setTag(R.id.dataBinding, this);
        i();
    }

    /**
     * Sets the flags to 0, after which h() returns false until i() runs.
     */
    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites any value with 1, then calls n() once the lock is released.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        n();
    }

    /**
     * Returns false for every input; this binding reacts to no field change.
     */
    @Override
    public final boolean l(int arg1, int arg2, Object component) {
        return false;
    }

    @Override
    public final boolean o(int arg1, Object component) {
        return true;
    }
}
