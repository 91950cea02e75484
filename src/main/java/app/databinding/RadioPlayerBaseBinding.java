/*
 * Keeps the radio tab's views and the station on show for subclasses and callers. The constructor
 * stores thirteen views, then copies some of them into second fields under other names, with two
 * names landing on the thumbnail. The station enters only through the subclass's
 * setRadioStationInfo, reached directly or through setRadioStation, and getRadioStation reads the
 * field back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.dratabex.popmusic.logic.bean.RadioStationInfo;

/**
 * Base of the radio tab: category tabs and pager, the station cover, the player controls and the
 * clock, countdown, share and favourite buttons. Some are also offered under the names the
 * fragment reads: rippleView = the cover, ivPlayPause = play, ivMore = share, ivPlayMode = clock,
 * ivSort = countdown, viewPager = vpLayout, ivSortArrow = the drop-list arrow, bgView = the background
 * cover.
 */
public abstract class RadioPlayerBaseBinding extends ViewDataBinding {
    public final ImageView ivClock;
    public final ImageView ivCountdown;
    public final ImageView ivDropList;
    public final ImageView ivFavorite;
    public final ImageView ivPlay;
    public final ImageView ivPlayLast;
    public final ImageView ivPlayNext;
    public final ImageView ivPlaylist;
    public final ImageView ivShare;
    public final ImageView ivThumbnail;
    public final LinearLayout llRoot;
    public final DslTabLayout tabLayout;
    public final ViewPager2 vpLayout;
    public final ViewPager2 viewPager;
    public final ImageView rippleView;
    public final ImageView ivPlayPause;
    public final ImageView ivMore;
    public final ImageView ivPlayMode;
    public final ImageView ivSort;
    public final ImageView ivSortArrow;
    public final ImageView bgView;
    /** Set through setRadioStationInfo, which also schedules the favourite icon's rebind. */
    public RadioStationInfo radioStationInfo;

    /**
     * Observes no fields (count 0). The ten ImageViews are positional and share a type, so a
     * subclass must pass them in exactly this order.
     */
    public RadioPlayerBaseBinding(Object bindingComponent, View root, ImageView ivClock, ImageView ivCountdown,
            ImageView ivDropList, ImageView ivFavorite, ImageView ivPlay, ImageView ivPlayLast, ImageView ivPlayNext,
            ImageView ivPlaylist, ImageView ivShare, ImageView ivThumbnail, LinearLayout llRoot,
            DslTabLayout tabLayout, ViewPager2 vpLayout) {
        super(bindingComponent, root, 0);
        this.ivClock = ivClock;
        this.ivCountdown = ivCountdown;
        this.ivDropList = ivDropList;
        this.ivFavorite = ivFavorite;
        this.ivPlay = ivPlay;
        this.ivPlayLast = ivPlayLast;
        this.ivPlayNext = ivPlayNext;
        this.ivPlaylist = ivPlaylist;
        this.ivShare = ivShare;
        this.ivThumbnail = ivThumbnail;
        this.llRoot = llRoot;
        this.tabLayout = tabLayout;
        this.vpLayout = vpLayout;
        // Each alias is a copy of a parameter, not a separate view: rippleView and bgView both
        // hold ivThumbnail, so setting an image on one shows through the other.
        this.viewPager = vpLayout;
        this.rippleView = ivThumbnail;
        this.ivPlayPause = ivPlay;
        this.ivMore = ivShare;
        this.ivPlayMode = ivClock;
        this.ivSort = ivCountdown;
        this.ivSortArrow = ivDropList;
        this.bgView = ivThumbnail;
    }

    /**
     * Reads the field directly, so it is null until first assigned and otherwise shows the last
     * value stored.
     */
    public RadioStationInfo getRadioStation() {
        return radioStationInfo;
    }

    /**
     * Only forwards to setRadioStationInfo, so any rebind scheduling comes from the subclass's
     * override.
     */
    public void setRadioStation(RadioStationInfo radioStation) {
        setRadioStationInfo(radioStation);
    }

    public abstract void setRadioStationInfo(RadioStationInfo radioStationInfo);
}
