package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for detail screens with an app bar, a cover header, a list and an included play-all header.
 * Subclasses pass in views they have already mapped.
 */
public abstract class AbstractDetailBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final com.dratabex.popmusic.ui.custom.BannerAdContainer bannerAdContainer;

    public final FrameLayout playerBarContainer;

    public final PlayListHeaderBaseBinding includePlayAll;

    public final ImageView ivBack;

    public final ImageView ivCover;

    public final ImageView ivMenu;

    public final LinearLayout llDesc;

    public final LinearLayout llTitleRoot;

    public final com.classic.common.MultipleStatusView multipleView;

    public final androidx.recyclerview.widget.RecyclerView rvList;

    public final TextView tvIntro;

    public final TextView tvTime;

    public final TextView tvTitle;

    public final com.dratabex.popmusic.ui.custom.MarqueeTextView tvTitleBarTitle;

     /**
      * Several parameters share a type: three ImageViews, three TextViews and two LinearLayouts. A
      * subclass that swaps two of them still compiles but shows data in the wrong view.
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
        // One local field slot. It matches the localFieldId 0 case that
        // PlaylistDetailBinding.onFieldChange handles for its included header.
        super((Object) bindingComponent, root, 1);
        this.appBar = appBar;
        this.bannerAdContainer = bannerAdContainer;
        this.playerBarContainer = playerBarContainer;
        this.includePlayAll = includePlayAll;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.ivMenu = ivMenu;
        this.llDesc = llDesc;
        this.llTitleRoot = llTitleRoot;
        this.multipleView = multipleView;
        this.rvList = rvList;
        this.tvIntro = tvIntro;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTitleBarTitle = tvTitleBarTitle;
    }

}
