/*
 * Binds the album detail screen's views to typed fields. The static viewIds table gives each view
 * id a slot, and the public constructor builds a 16-slot array from the root view and hands it to
 * the private constructor. That constructor passes twelve views to the base binding, tags the root
 * with this binding and calls i(). The dirtyFlags field then moves through three methods: i() sets
 * it to 1, h() reports true while it is nonzero, and d() clears it. l() returns false and o()
 * returns true for any arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.BannerAdContainer;
import com.dratabex.popmusic.ui.custom.MarqueeTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAlbumDetailBinding extends ActivityAlbumDetailBaseBinding {

    /**
     * Each value is the array index the constructor casts for that view id, and the slots run 1 to
     * 15. Renumbering an entry means changing the matching cast below, or construction fails with
     * a ClassCastException.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fl_ad_container, 1);
        viewIds.put(R.id.ll_title_root, 2);
        viewIds.put(R.id.iv_back, 3);
        viewIds.put(R.id.tv_title_bar_title, 4);
        viewIds.put(R.id.iv_menu, 5);
        viewIds.put(R.id.cl_root, 6);
        viewIds.put(R.id.app_bar, 7);
        viewIds.put(R.id.ll_desc, 8);
        viewIds.put(R.id.iv_cover, 9);
        viewIds.put(R.id.tv_title, 10);
        viewIds.put(R.id.tv_intro, 11);
        viewIds.put(R.id.tv_time, 12);
        viewIds.put(R.id.tab_layout, 13);
        viewIds.put(R.id.vp_layout, 14);
        viewIds.put(R.id.fl_ytb_container, 15);
    }

    /**
     * Starts at -1, which has every bit set. Field initializers run after super() returns, so the
     * constructor's later call to i() replaces this with 1.
     */
    public long dirtyFlags = -1L;

    public ActivityAlbumDetailBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The length 16 is the highest viewIds slot (15) plus one, which leaves slot 0 for the
        // LinearLayout whose tag the private constructor clears.
        this(view, bindingComponent, ViewDataBinding.k(bindingComponent, view, 16, null, viewIds));
    }

    private ActivityAlbumDetailBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] components) {
        // Arguments follow the base constructor's parameter order, not slot order: the
        // AppBarLayout from slot 7 comes first and the ViewPager2 from slot 14 comes last. Use
        // viewIds to tell which view each argument is.
        super(bindingComponent,
            view,
            (AppBarLayout) components[7],
            (BannerAdContainer) components[1],
            (FrameLayout) components[15],
            // Views
            (ImageView) components[3],
            (ImageView) components[9],
            (ImageView) components[5],
            //Tab layout
            (DslTabLayout) components[13],
            (TextView) components[11],
            (TextView) components[12],
            (TextView) components[10],
            (MarqueeTextView) components[4],
            (ViewPager2) components[14]);

        // These views are not handed to the base binding; the casts still check their types.
        CoordinatorLayout rootLayout = (CoordinatorLayout) components[6];
        LinearLayout descLayout = (LinearLayout) components[8];
        LinearLayout titleRootLayout = (LinearLayout) components[2];

        ((LinearLayout) components[0]).setTag(null);
        // The tag is set before i(), so the view already carries this binding when i() calls n().
        view.setTag(R.id.dataBinding, this);
        i();
    }

    /**
     * Clears every flag bit under the instance lock, the same lock that h() and i() take.
     */
    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * No included bindings are involved here, so the flag field alone decides the answer.
     */
    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flags to exactly 1, dropping any other bits, and then calls n() after the lock is
     * released.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        n();
    }

    /**
     * Returns false for every field id, property id and object, so a change notification never
     * marks this binding dirty.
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
