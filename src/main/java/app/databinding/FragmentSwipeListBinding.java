/*
 * Binds a refreshable list screen that embeds the common title layout as an included binding. The
 * includes and viewIds tables fill a 7-slot array: slot 2 becomes the TitleBarBaseBinding, and
 * slots 3 to 6 become the refresh layout, the status view, the list and the container. This
 * binding's flags and the title binding move together. i() sets the flags to 2 and calls the
 * title's i(), and h() reports dirty if either binding is dirty. d() clears this binding's flags
 * and then calls the title's e(), and l() sets bit 1 when the title sends field 0 with property 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

public final class FragmentSwipeListBinding extends AbstractRefreshListBinding {

    /**
     * Filled once per class. The call below passes slot 1, target slot 2 and the
     * include_common_title layout, and the 7 matches the array length requested in the
     * constructor.
     */
    public static final ViewDataBinding.d includes;
    public static final SparseIntArray viewIds;

    static {
        String[] strArr = {"include_common_title"};
        includes = new ViewDataBinding.d(7);
        includes.a(1, new int[]{2}, new int[]{R.layout.include_common_title}, strArr);
        // viewIds starts at 3 because slots 0 to 2 are taken by the FrameLayout, the LinearLayout
        // and the included title.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipe_layout, 3);
        viewIds.put(R.id.multiple_view, 4);
        viewIds.put(R.id.rv_list, 5);
        viewIds.put(R.id.fl_ytb_container, 6);
    }

    public long dirtyFlags = -1L;

    public FragmentSwipeListBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.k(bindingComponent, view, 7, includes, viewIds));
    }

    private FragmentSwipeListBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] components) {

        // Slot 2 is cast to TitleBarBaseBinding rather than to a view, because slot 2 is the one
        // given with the include_common_title layout in the includes table.
        super(bindingComponent, view, (FrameLayout) components[6], (TitleBarBaseBinding) components[2], (MultipleStatusView) components[4], (RecyclerView) components[5], (MusicSwipeRefreshLayout) components[3]);

        ViewDataBinding titleComp = this.includeTitle;
        if (titleComp != null) {
            titleComp.k = this;
        }

        ((FrameLayout) components[0]).setTag(null);
        ((LinearLayout) components[1]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        i();
    }

    /**
     * Clears this binding's flags under the lock, then calls e() on the included title outside it.
     */
    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        includeTitle.e();
    }

    /**
     * Reports dirty if this binding has any flag set. Otherwise it asks the included title through
     * that binding's own h().
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includeTitle.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Uses 2 because bit 1 is reserved for l()'s title notifications. After i(), a later
            // l(0, 0, title) makes the value 3.
            this.dirtyFlags = 2L;
        }
        includeTitle.i();
        n();
    }

    @Override
    public final boolean l(int arg1, int arg2, Object component) {
        // Only field id 0 with property id 0 counts. For example, l(0, 0, title) after d() moves
        // the flags from 0 to 1 and returns true. Any other pair returns false and leaves the
        // flags untouched.
        switch (arg1) {
            default:
                return false;

            case 0:
                // The cast throws ClassCastException if field 0 is sent anything other than a
                // TitleBarBaseBinding; the value is not otherwise used.
                TitleBarBaseBinding arg = (TitleBarBaseBinding) component;
                switch (arg2) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }
                        return true;

                    default:
                        return false;
                }
        }
    }

    @Override
    public final boolean o(int arg1, Object component) {
        return true;
    }
}
