/*
 * Declares the views of a player screen: layouts, image views, a nested PlayerBarBinding, a
 * progress bar and a seek bar, a StateLayout and several text views, plus a SongInfo slot. A
 * concrete subclass passes every view through the one constructor, which copies each into a final
 * field, and must implement setSongInfo. It passes 1 to the ViewDataBinding constructor where
 * CountdownBaseBinding, ListRefreshBinding and ToolbarListBinding pass 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.ui.custom.MarqueeTextView;

public abstract class PlayerBinding extends ViewDataBinding {

    /**
     * Parameters follow the field order below; many share a type, such as the twelve ImageViews
     * and five TextViews, so swapping two arguments still compiles but binds the wrong view to a
     * field.
     */
    public PlayerBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, FrameLayout coverLayout, FrameLayout progressLayout, FrameLayout lyricLayout, ImageView prevButton, ImageView nextButton, ImageView playButton, ImageView modeButton, ImageView favoriteButton, ImageView listButton, ImageView shareButton, ImageView coverImage, ImageView albumImage, ImageView backgroundImage, ImageView pauseIcon, ImageView moreIcon, PlayerBarBinding controlBar, LinearLayout bottomLayout, LinearLayout titleLayout, LinearLayout infoLayout, ProgressBar progressBar, SeekBar seekBar, StateLayout stateLayout, TextView titleText, TextView artistText, TextView currentTimeText, TextView totalTimeText, TextView lyricText, MarqueeTextView marqueeText) {
        super(_bindingComponent, 1, _root);
        this.rootLayout = rootLayout;
        this.coverLayout = coverLayout;
        this.progressLayout = progressLayout;
        this.lyricLayout = lyricLayout;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.modeButton = modeButton;
        this.favoriteButton = favoriteButton;
        this.listButton = listButton;
        this.shareButton = shareButton;
        this.coverImage = coverImage;
        this.albumImage = albumImage;
        this.backgroundImage = backgroundImage;
        this.pauseIcon = pauseIcon;
        this.moreIcon = moreIcon;
        this.controlBar = controlBar;
        this.bottomLayout = bottomLayout;
        this.titleLayout = titleLayout;
        this.infoLayout = infoLayout;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.stateLayout = stateLayout;
        this.titleText = titleText;
        this.artistText = artistText;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.lyricText = lyricText;
        this.marqueeText = marqueeText;
    }

    /**
     * Has no body here; each concrete subclass supplies it, and nothing in this class assigns
     * songInfo.
     */
    public abstract void setSongInfo(SongInfo entity);

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public SongInfo songInfo;

    public final ConstraintLayout rootLayout;

    public final FrameLayout coverLayout;

    public final FrameLayout progressLayout;

    public final FrameLayout lyricLayout;

    public final ImageView prevButton;

    public final ImageView nextButton;

    public final ImageView playButton;

    public final ImageView modeButton;

    public final ImageView favoriteButton;

    public final ImageView listButton;

    public final ImageView shareButton;

    public final ImageView coverImage;

    public final ImageView albumImage;

    public final ImageView backgroundImage;

    public final ImageView pauseIcon;

    public final ImageView moreIcon;

    /**
     * Holds a nested binding object rather than a View, unlike every other view field.
     */
    public final PlayerBarBinding controlBar;

    public final LinearLayout bottomLayout;

    public final LinearLayout titleLayout;

    public final LinearLayout infoLayout;

    public final ProgressBar progressBar;

    /**
     * SeekBar extends ProgressBar, so a SeekBar could also be passed as progressBar; only argument
     * position tells the two apart.
     */
    public final SeekBar seekBar;

    public final StateLayout stateLayout;

    public final TextView titleText;

    public final TextView artistText;

    public final TextView currentTimeText;

    public final TextView totalTimeText;

    public final TextView lyricText;

    public final MarqueeTextView marqueeText;

}
