/*
 * Holds the views of a detail screen: an app bar, a nested play-all header binding, a status view,
 * a list and several texts, all passed once through the constructor into final fields. Most views
 * are stored twice, under an id-style name and a plain name. Both fields point to the same object,
 * so a change made through either name is seen through the other. The super call reserves one
 * observable field slot, and PlaylistDetailBinding's onFieldChange treats that slot as the
 * included header.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDetailBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final com.dratabex.popmusic.ui.custom.BannerAdContainer bannerAdContainer;

    public final FrameLayout playerBarContainer;

    /**
     * Nested binding of the included play-all header. It is a ViewDataBinding of its own, so the
     * subclass drives its rebinds; this class does not.
     */
    public final PlayListHeaderBaseBinding includePlayAll;

    public final ImageView ivBack;

    public final ImageView backIcon;

    public final ImageView ivCover;

    public final ImageView coverImage;

    public final ImageView ivMenu;

    public final ImageView menuIcon;

    public final LinearLayout llDesc;

    public final LinearLayout descLayout;

    public final LinearLayout llTitleRoot;

    public final LinearLayout titleRootLayout;

    public final com.classic.common.MultipleStatusView multipleView;

    public final com.classic.common.MultipleStatusView multipleStatusView;

    public final androidx.recyclerview.widget.RecyclerView rvList;

    public final androidx.recyclerview.widget.RecyclerView songList;

    public final TextView tvIntro;

    public final TextView introText;

    public final TextView tvTime;

    public final TextView timeText;

    public final TextView tvTitle;

    public final TextView titleText;

    public final com.dratabex.popmusic.ui.custom.MarqueeTextView tvTitleBarTitle;

    public final com.dratabex.popmusic.ui.custom.MarqueeTextView titleBarText;

     /**
      * Arguments arrive in a fixed order and with fixed types. A subclass must cast its bindings
      * slots to match this list exactly, because a wrong slot throws ClassCastException during
      * construction.
      */
     public AbstractDetailBinding(Object bindingComponent, View root, com.google.android.material.appbar.AppBarLayout appBar,
        com.dratabex.popmusic.ui.custom.BannerAdContainer bannerAdContainer,
        FrameLayout playerBarContainer,
        PlayListHeaderBaseBinding includePlayAll,
        ImageView ivBack,
        ImageView ivCover,
        ImageView ivMenu,
        LinearLayout llDesc,
        LinearLayout llTitleRoot,
        com.classic.common.MultipleStatusView multipleView,
        androidx.recyclerview.widget.RecyclerView rvList,
        TextView tvIntro,
        TextView tvTime,
        TextView tvTitle,
        com.dratabex.popmusic.ui.custom.MarqueeTextView tvTitleBarTitle) {
        super((Object) bindingComponent, root, 1);
        this.appBar = appBar;
        this.bannerAdContainer = bannerAdContainer;
        this.playerBarContainer = playerBarContainer;
        this.includePlayAll = includePlayAll;
        this.ivBack = ivBack;
        // Each alias is assigned from the field just set, not from a separate argument, so both
        // names hold the same view.
        this.backIcon = this.ivBack;
        this.ivCover = ivCover;
        this.coverImage = this.ivCover;
        this.ivMenu = ivMenu;
        this.menuIcon = this.ivMenu;
        this.llDesc = llDesc;
        this.descLayout = this.llDesc;
        this.llTitleRoot = llTitleRoot;
        this.titleRootLayout = this.llTitleRoot;
        this.multipleView = multipleView;
        this.multipleStatusView = this.multipleView;
        this.rvList = rvList;
        this.songList = this.rvList;
        this.tvIntro = tvIntro;
        this.introText = this.tvIntro;
        this.tvTime = tvTime;
        this.timeText = this.tvTime;
        this.tvTitle = tvTitle;
        this.titleText = this.tvTitle;
        this.tvTitleBarTitle = tvTitleBarTitle;
        this.titleBarText = this.tvTitleBarTitle;
    }

}
