/*
 * Holds the artist detail screen's views as final public fields, each assigned once in the
 * constructor from views its subclass has already cast. Two views are exposed under two names
 * each: flPlayerBarContainer is the same object as playerBarContainer, and vpLayout is the same
 * object as viewPager. Either name therefore reaches one view, and the pairs cannot diverge after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ArtistDetailBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ConstraintLayout artistInfoLayout;
    public final FrameLayout detailInfoLayout;
    public final FrameLayout playerBarContainer;
    /**
     * Second name for playerBarContainer; it has no constructor parameter of its own.
     */
    public final FrameLayout flPlayerBarContainer;
    public final FrameLayout scrollContainer;
    public final FrameLayout titleContainer;
    public final ImageView avatarImage;
    public final ImageView backImage;
    public final ImageView shareImage;
    public final ImageView thumbnailImage;
    public final LinearLayout titleRootLayout;
    public final DslTabLayout tabLayout;
    public final TextView descText;
    public final TextView nameText;
    public final TextView subscribeText;
    public final TextView titleBarText;
    public final TextView titleSubscribeText;
    public final ViewPager2 viewPager;
    /**
     * Second name for viewPager; it is set from that field, not from a parameter.
     */
    public final ViewPager2 vpLayout;

    /**
     * Takes 18 views in the order the subclass passes them and stores each one unchanged, with no
     * null check.
     */
    public ArtistDetailBindingBase(Object obj, View view, AppBarLayout appBar, ConstraintLayout artistInfoLayout, FrameLayout detailInfoLayout, FrameLayout playerBarContainer, FrameLayout scrollContainer, FrameLayout titleContainer, ImageView avatarImage, ImageView backImage, ImageView shareImage, ImageView thumbnailImage, LinearLayout titleRootLayout, DslTabLayout tabLayout, TextView descText, TextView nameText, TextView subscribeText, TextView titleBarText, TextView titleSubscribeText, ViewPager2 viewPager) {
        super(obj, 0, view);
        this.appBar = appBar;
        this.artistInfoLayout = artistInfoLayout;
        this.detailInfoLayout = detailInfoLayout;
        this.playerBarContainer = playerBarContainer;
        // Copies the field assigned on the line above, so this assignment must stay after it.
        this.flPlayerBarContainer = this.playerBarContainer;
        this.scrollContainer = scrollContainer;
        this.titleContainer = titleContainer;
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.thumbnailImage = thumbnailImage;
        this.titleRootLayout = titleRootLayout;
        this.tabLayout = tabLayout;
        this.descText = descText;
        this.nameText = nameText;
        this.subscribeText = subscribeText;
        this.titleBarText = titleBarText;
        this.titleSubscribeText = titleSubscribeText;
        this.viewPager = viewPager;
        this.vpLayout = this.viewPager;
    }
}
