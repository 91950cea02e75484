/*
 * Holds a pager screen's container, icon, two texts and a ViewPager2, all set once in the
 * constructor. The pager is reachable as both viewPager and pager, which are the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AbstractViewPagerBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final ImageView icon;

    public final TextView subtitleView;

    public final TextView titleView;

    public final ViewPager2 viewPager;

    public final ViewPager2 pager;

     public AbstractViewPagerBinding(Object bindingComponent, View root, FrameLayout container,
        ImageView icon,
        TextView subtitleView,
        TextView titleView,
        ViewPager2 viewPager) {
        // Passes zero as the observable field count, so there are no local field slots for
        // subclasses to register.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.icon = icon;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.viewPager = viewPager;
        this.pager = this.viewPager;
    }

}
