/*
 * Keeps the playing-bar views of a radio category page so subclasses and callers can reach them.
 * The constructor stores each argument once, with no aliases, and tells ViewDataBinding it
 * observes no fields; showing the station, the animation or the countdown is left to the code that
 * reads these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dratabex.popmusic.ui.custom.MarqueeTextView;

/**
 * Base of a radio category page's playing bar: category cover, station cover and name, the
 * playing animation, the connecting hint and the countdown timer.
 */
public abstract class PlayingRadioBaseBinding extends ViewDataBinding {
    public final ImageView ivCategoryCover;
    public final ImageView ivTimer;
    public final ImageView ivStationCover;
    public final LottieAnimationView playingAnimView;
    public final LinearLayout timerLayout;
    public final LinearLayout loadingView;
    public final TextView tvCountDown;
    public final MarqueeTextView tvStationName;

    /**
     * The two LinearLayouts (timer row and connecting hint) and the three ImageViews are told
     * apart only by position, so a subclass must keep this order.
     */
    public PlayingRadioBaseBinding(Object bindingComponent, View root, ImageView ivCategoryCover, ImageView ivTimer,
            ImageView ivStationCover, LottieAnimationView playingAnimView, LinearLayout timerLayout,
            LinearLayout loadingView, TextView tvCountDown, MarqueeTextView tvStationName) {
        super(bindingComponent, root, 0);
        this.ivCategoryCover = ivCategoryCover;
        this.ivTimer = ivTimer;
        this.ivStationCover = ivStationCover;
        this.playingAnimView = playingAnimView;
        this.timerLayout = timerLayout;
        this.loadingView = loadingView;
        this.tvCountDown = tvCountDown;
        this.tvStationName = tvStationName;
    }
}
