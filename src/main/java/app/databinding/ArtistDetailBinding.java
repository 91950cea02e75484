/*
 * Binds the artist detail screen's view tree. A static table maps 20 view ids to slots 1 to 20.
 * The public constructor has the library walk the root view into a 21-slot array, and the private
 * constructor hands 18 of those views to ArtistDetailBindingBase. A single dirty flag is the only
 * state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the instance lock. No layout variables are held, so a rebind pass only clears the flag and
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.dratabex.cnmusic.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ArtistDetailBinding extends ArtistDetailBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; no id maps to slot 0, which holds the
     * root view.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;
        ids.put(R.id.cl_root, 1);
        viewIds.put(R.id.app_bar, 2);
        viewIds.put(R.id.fl_scroll, 3);
        viewIds.put(R.id.fl_detail_info, 4);
        viewIds.put(R.id.iv_thumbnail, 5);
        viewIds.put(R.id.cl_artist_info, 6);
        viewIds.put(R.id.iv_avatar, 7);
        viewIds.put(R.id.tv_name, 8);
        viewIds.put(R.id.tv_subscribe_num, 9);
        viewIds.put(R.id.tv_subscribe, 10);
        viewIds.put(R.id.tv_desc, 11);
        viewIds.put(R.id.tab_layout, 12);
        viewIds.put(R.id.vp_layout, 13);
        viewIds.put(R.id.fl_title, 14);
        viewIds.put(R.id.ll_title_root, 15);
        viewIds.put(R.id.iv_back, 16);
        viewIds.put(R.id.tv_title_bar_title, 17);
        viewIds.put(R.id.tv_title_subscribe, 18);
        viewIds.put(R.id.iv_share, 19);
        viewIds.put(R.id.fl_player_bar_container, 20);
    }

    public ArtistDetailBinding(View view, DataBindingComponent component) {
        // The count 21 must exceed the largest slot in viewIds, which is 20; a smaller count would
        // leave no room for the player bar container at slot 20.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, viewIds));
    }

    private ArtistDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 20, the
        // player bar container, goes fourth, and slot 13, the pager, goes last.
        super(component, view, (AppBarLayout) bindings[2], (ConstraintLayout) bindings[6], (FrameLayout) bindings[4], (FrameLayout) bindings[20], (FrameLayout) bindings[3], (FrameLayout) bindings[14], (ImageView) bindings[7], (ImageView) bindings[16], (ImageView) bindings[19], (ImageView) bindings[5], (LinearLayout) bindings[15], (DslTabLayout) bindings[12], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[17], (TextView) bindings[18], (ViewPager2) bindings[13]);
        // Starts with every bit set; invalidateAll at the end of this constructor replaces it with
        // 1, and executeBindings later clears it to 0.
        dirtyFlags = -1L;
        // Type checks on views the base binding does not keep
        CoordinatorLayout coordinatorRoot = (CoordinatorLayout) bindings[1];
        TextView subscribeNumText = (TextView) bindings[9];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the view under the R.id.dataBinding key, apart from the plain tag
        // cleared just above, so later lookups on the same view can find it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean l(int j, int k, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int j, Object obj) {
        return true;
    }
}
