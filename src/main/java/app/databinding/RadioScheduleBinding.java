/*
 * Binds the radio schedule screen under a linear-layout root, with an included common title bar at
 * slot 1. It also holds a time wheel, a week list, a radio item row with cover, name, category,
 * flag and country, a save text and a container, all passed to TimeWheelBindingBase except the
 * radio item row, which is only cast. Dirty bit 2 marks a full invalidation and bit 1 a change
 * notice from the title bar. invalidateAll, hasPendingBindings and executeBindings each also act
 * on the title-bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.cnmusic.R;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public final class RadioScheduleBinding extends TimeWheelBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Sized 12 to match the slot count passed to mapBindings: the root, the include, and ten
        // ids at slots 2 to 11.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(12);
        includes = layouts;
        String includeNames[] = new String[1];
        includeNames[0] = "include_common_title";
        int includeIndexes[] = new int[1];
        includeIndexes[0] = 1;
        int includeLayoutIds[] = new int[1];
        includeLayoutIds[0] = R.layout.include_common_title;
        layouts.a(0, includeIndexes, includeLayoutIds, includeNames);
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(R.id.time_wheel, 2);
        viewIds.put(R.id.rv_week, 3);
        viewIds.put(R.id.ll_radio_item, 4);
        viewIds.put(R.id.iv_cover, 5);
        viewIds.put(R.id.tv_radio_name, 6);
        viewIds.put(R.id.tv_radio_category, 7);
        viewIds.put(R.id.iv_flag, 8);
        viewIds.put(R.id.tv_country, 9);
        viewIds.put(R.id.tv_save, 10);
        viewIds.put(R.id.fl_ytb_container, 11);
    }

    public RadioScheduleBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, includes, viewIds));
    }

    private RadioScheduleBinding(DataBindingComponent component, View view, Object bindings[]) {
        // Slot 4, the radio item row, is the only id-mapped view not passed to the base here.
        super(component, view, (FrameLayout) bindings[11], (TitleBarBaseBinding) bindings[1], (ImageView) bindings[5], (ImageView) bindings[8], (RecyclerView) bindings[3], (TimeWheelLayout) bindings[2], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[10]);
        dirtyFlags = -1L;
        // Type check on a view the base binding does not keep
        LinearLayout radioItemLayout = (LinearLayout) bindings[4];
        ViewDataBinding included = titleBar;
        if (included != null) {
            included.k = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        titleBar.e();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; the title bar's pending state then
        // decides the result, so a dirty include alone keeps this binding pending.
        if (titleBar.hasPendingBindings())
        {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean l(int j, int k, Object obj) {
        boolean flag;
        // Field 0 is the only field handled. For it, change id 0 sets bit 1 and returns true, and
        // any other change id returns false and leaves the flags alone. Example: with flags at 0,
        // l(0, 0, titleBar) makes them 1, while l(0, 5, titleBar) leaves them at 0.
        if (j != 0) {
            flag = false;
        } else {
            TitleBarBaseBinding titleBinding = (TitleBarBaseBinding) obj;
            if (k == 0) {
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 1L;
                }
                flag = true;
            } else {
                flag = false;
            }
        }
        return flag;
    }

    @Override
    public final boolean setVariable(int j, Object obj) {
        return true;
    }
}
