/*
 * Exposes the main screen's banner container, player bar container, bottom navigation and
 * ViewPager2 as final public fields, each assigned once by the constructor after the component and
 * root are forwarded to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dratabex.popmusic.ui.custom.BannerAdContainer;
import com.dratabex.popmusic.ui.custom.BottomNavigationView;

public abstract class MainBindingBase extends ViewDataBinding {
    public final BannerAdContainer bannerAdContainer;
    public final FrameLayout playerBarContainer;
    public final FrameLayout flPlayerBarContainer;
    public final BottomNavigationView bottomNavigationView;
    public final ViewPager2 viewPager;
    public MainBindingBase(Object _bindingComponent, View _root
        , BannerAdContainer bannerAdContainer
        , FrameLayout playerBarContainer
        , BottomNavigationView bottomNavigationView
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, 0, _root);
        this.bannerAdContainer = bannerAdContainer;
        this.playerBarContainer = playerBarContainer;
        // flPlayerBarContainer is a second name for the same FrameLayout as playerBarContainer, so
        // code using either field reaches one and the same view.
        this.flPlayerBarContainer = this.playerBarContainer;
        this.bottomNavigationView = bottomNavigationView;
        this.viewPager = viewPager;
    }
}
