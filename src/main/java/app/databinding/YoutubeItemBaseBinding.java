/*
 * Keeps the floating play bar's views in final fields that the constructor sets once. All but one
 * arrive as arguments. placeholderImage is looked up under the root during construction, so the
 * layout must already hold an iv_cover_placeholder view at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.CircularProgressView;
import com.dratabex.popmusic.ui.custom.MarqueeTextView;

/**
 * Base of the floating play bar: cover (and the placeholder shown while there is none), song name
 * and singer, the play/pause button with its progress ring, the loading spinner and the player
 * container. The placeholder is looked up by id.
 */
public abstract class YoutubeItemBaseBinding extends ViewDataBinding {
    public final FrameLayout flYtbContainer;
    public final ImageView coverImage;
    public final ImageView placeholderImage;
    public final ImageView playPauseButton;
    public final LinearLayout llRoot;
    /**
     * The loading spinner is stateView; the progress ring around the play button is progressView.
     */
    public final ProgressBar stateView;
    public final CircularProgressView progressView;
    public final TextView subtitleView;
    public final MarqueeTextView titleView;

    public YoutubeItemBaseBinding(Object bindingComponent, View root, FrameLayout flYtbContainer, ImageView coverImage,
            ImageView playPauseButton, LinearLayout llRoot, ProgressBar stateView, CircularProgressView progressView,
            TextView subtitleView, MarqueeTextView titleView) {
        super(bindingComponent, root, 0);
        this.flYtbContainer = flYtbContainer;
        this.coverImage = coverImage;
        // findViewById searches the root and its descendants and returns null when no view has
        // that id, so this field can be null and readers must allow for it.
        this.placeholderImage = root.findViewById(R.id.iv_cover_placeholder);
        this.playPauseButton = playPauseButton;
        this.llRoot = llRoot;
        this.stateView = stateView;
        this.progressView = progressView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
