/*
 * Binds a titled list section. The title, subtitle, watch-all text, status view and horizontal
 * list sit in slots 1 to 6 of a 7-slot array. All of them are cast to check their types, but none
 * is handed to the base binding. The constructor tags the root with this binding and calls i(),
 * after which h() reports dirty until d() clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.HorizontalRecyclerView;

public final class SectionHeaderListBinding extends AbstractBaseBinding {

    /**
     * Each value is the index the constructor casts. Moving tv_title to slot 5, for example, would
     * put a TextView where a MultipleStatusView is cast and throw at construction.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_title, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.tv_sub_title, 3);
        viewIds.put(R.id.tv_watch_all, 4);
        viewIds.put(R.id.multiple_view, 5);
        viewIds.put(R.id.rv_list, 6);
    }

    public long dirtyFlags = -1L;

    public SectionHeaderListBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 7 is slot 6 (rv_list) plus one.
        this(view, bindingComponent, ViewDataBinding.k(bindingComponent, view, 7, null, viewIds));
    }

    private SectionHeaderListBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] components) {
        super(bindingComponent, view);

        // These views are not handed to the base binding; the casts still check their types.
        LinearLayout titleLayout = (LinearLayout) components[1];
        MultipleStatusView statusView = (MultipleStatusView) components[5];
        HorizontalRecyclerView listView = (HorizontalRecyclerView) components[6];
        TextView subTitleView = (TextView) components[3];
        TextView titleView = (TextView) components[2];
        TextView watchAllView = (TextView) components[4];

        ((LinearLayout) components[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Any nonzero value counts as dirty, so both the starting -1 and the 1 set by i() make this
     * return true.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        n();
    }

    /**
     * Returns false for every argument, leaving the flags unchanged.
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
