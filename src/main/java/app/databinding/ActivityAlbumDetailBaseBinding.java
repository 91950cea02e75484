/*
 * Holds the detail screen's views as final fields, filled once in the constructor. A generated
 * subclass calls it with views found in the inflated layout. Two fields are derived here rather
 * than passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.BannerAdContainer;
import com.dratabex.popmusic.ui.custom.MarqueeTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for the user playlist detail screen: header (cover, title, intro, time), title bar and the
 * tab pager. The title bar row is not handed over by the subclass, so it is looked up by id.
 */
public abstract class ActivityAlbumDetailBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final BannerAdContainer bannerAdContainer;
    public final FrameLayout container;
    public final ImageView backButton;
    public final ImageView cover;
    public final ImageView moreButton;
    public final ImageView ivMenu;
    public final DslTabLayout tabLayout;
    public final TextView description;
    public final TextView time;
    public final TextView title;
    public final MarqueeTextView titleText;
    public final ViewPager2 viewPager;
    public final LinearLayout toolbar;

    public ActivityAlbumDetailBaseBinding(Object bindingComponent, View root, AppBarLayout appBarLayout,
            BannerAdContainer bannerAdContainer, FrameLayout container, ImageView backButton, ImageView cover,
            ImageView moreButton, DslTabLayout tabLayout, TextView description, TextView time, TextView title,
            MarqueeTextView titleText, ViewPager2 viewPager) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.bannerAdContainer = bannerAdContainer;
        this.container = container;
        this.backButton = backButton;
        this.cover = cover;
        this.moreButton = moreButton;
        // ivMenu is the same ImageView as moreButton, so a listener set through either name
        // replaces one set through the other.
        this.ivMenu = moreButton;
        this.tabLayout = tabLayout;
        this.description = description;
        this.time = time;
        this.title = title;
        this.titleText = titleText;
        this.viewPager = viewPager;
        // The lookup runs on root during construction, so toolbar is null when the layout has no
        // ll_title_root view under root.
        this.toolbar = root.findViewById(R.id.ll_title_root);
    }
}
