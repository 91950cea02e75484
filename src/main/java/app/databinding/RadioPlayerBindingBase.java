/*
 * Keeps the radio player screen's views, the included title bar's binding and the station on show
 * for subclasses and callers. The constructor stores seventeen arguments and copies four into
 * extra fields under other names. The station reaches the binding only through the subclass's
 * setRadioStationInfo, called directly or via setStation, and getStation reads the field back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dratabex.popmusic.logic.bean.RadioStationInfo;
import com.dratabex.popmusic.ui.custom.PointLoadingTextView;

/**
 * Base of the radio player screen: title bar, station cover, playing animation, connecting hint,
 * player controls, the clock/countdown/share/favourite buttons and the countdown row. Some are
 * also offered under the names the screen reads: ivTimer = clock, tvTimer = countdown time,
 * lottiePlaying = the playing animation, loadingView = the connecting row, animatedView = its
 * dots.
 */
public abstract class RadioPlayerBindingBase extends ViewDataBinding {
    public final TitleBarBaseBinding includeTitle;
    public final TitleBarBaseBinding titleBar;
    public final ImageView ivClock;
    public final ImageView ivTimer;
    public final ImageView ivCountdown;
    public final ImageView ivCountdownControl;
    public final ImageView ivCover;
    public final ImageView ivPlayLike;
    public final ImageView ivPlay;
    public final ImageView ivPlayLast;
    public final ImageView ivPlayNext;
    public final ImageView ivPlaylist;
    public final LottieAnimationView lottiePlaying;
    public final ImageView ivShare;
    public final LinearLayout llCountdown;
    public final LinearLayout loadingView;
    public final TextView tvCountdown;
    public final TextView tvTimer;
    public final PointLoadingTextView tvPointLoading;
    public final PointLoadingTextView animatedView;
    /** Set through setRadioStationInfo, which also schedules the favourite icon's rebind. */
    public RadioStationInfo mRadioStationInfo;

    /**
     * Observes no fields (count 0). Several ImageViews come in a row from ivClock to ivPlaylist
     * and share a type, so their order must be kept exactly; a swap of two still compiles.
     */
    public RadioPlayerBindingBase(Object bindingComponent, View root, TitleBarBaseBinding includeTitle,
            ImageView ivClock, ImageView ivCountdown, ImageView ivCountdownControl, ImageView ivCover,
            ImageView ivPlayLike, ImageView ivPlay, ImageView ivPlayLast, ImageView ivPlayNext, ImageView ivPlaylist,
            LottieAnimationView lottiePlaying, ImageView ivShare, LinearLayout llCountdown, LinearLayout loadingView,
            TextView tvCountdown, PointLoadingTextView tvPointLoading) {
        super(bindingComponent, root, 0);
        this.includeTitle = includeTitle;
        // titleBar, ivTimer, tvTimer and animatedView are each filled from a parameter already
        // stored, so they reach the same objects as includeTitle, ivClock, tvCountdown and
        // tvPointLoading.
        this.titleBar = includeTitle;
        this.ivClock = ivClock;
        this.ivTimer = ivClock;
        this.ivCountdown = ivCountdown;
        this.ivCountdownControl = ivCountdownControl;
        this.ivCover = ivCover;
        this.ivPlayLike = ivPlayLike;
        this.ivPlay = ivPlay;
        this.ivPlayLast = ivPlayLast;
        this.ivPlayNext = ivPlayNext;
        this.ivPlaylist = ivPlaylist;
        this.lottiePlaying = lottiePlaying;
        this.ivShare = ivShare;
        this.llCountdown = llCountdown;
        this.loadingView = loadingView;
        this.tvCountdown = tvCountdown;
        this.tvTimer = tvCountdown;
        this.tvPointLoading = tvPointLoading;
        this.animatedView = tvPointLoading;
    }

    /**
     * Reads the field directly: null until first assigned, otherwise the last value stored.
     */
    public RadioStationInfo getStation() {
        return mRadioStationInfo;
    }

    /**
     * Only forwards to setRadioStationInfo; whether the favourite icon rebinds depends on the
     * subclass's override.
     */
    public void setStation(RadioStationInfo station) {
        setRadioStationInfo(station);
    }

    public abstract void setRadioStationInfo(RadioStationInfo radioStationInfo);
}
