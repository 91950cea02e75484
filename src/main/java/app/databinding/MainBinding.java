/*
 * Binds the main screen layout: a LinearLayout root holding a banner ad container, a ViewPager2, a
 * player bar container, a bottom navigation view and five bc_ views. The constructor maps ten
 * slots, gives four of them to MainBindingBase, clears the root's tag and registers this binding
 * on the root view. No data is bound, so the dirty flag set by invalidateAll is simply reset by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.BannerAdContainer;
import com.dratabex.popmusic.ui.custom.BottomNavigationView;

public final class MainBinding extends MainBindingBase{

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_container, 1);
        sViewsWithIds.put(R.id.vp_layout, 2);
        sViewsWithIds.put(R.id.fl_player_bar_container, 3);
        sViewsWithIds.put(R.id.nav_layout, 4);
        sViewsWithIds.put(R.id.bc_1, 5);
        sViewsWithIds.put(R.id.bc_2, 6);
        sViewsWithIds.put(R.id.bc_6, 7);
        sViewsWithIds.put(R.id.bc_4, 8);
        sViewsWithIds.put(R.id.bc_5, 9);
    }
    public long mDirtyFlags = -1L;
    public MainBinding(View root, DataBindingComponent bindingComponent) {
        // The ten slots are the root at 0 plus the nine ids in sViewsWithIds at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private MainBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The argument order differs from the slot order. The banner is slot 1, the player bar
        // slot 3, the bottom navigation slot 4 and the pager slot 2. The bc_ views in slots 5 to 9
        // are not passed on.
        super(bindingComponent, root,(BannerAdContainer) bindings[1],(FrameLayout) bindings[3],(BottomNavigationView) bindings[4],(ViewPager2) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
