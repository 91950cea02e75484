/*
 * Holds the views of the "me" tab for subclasses and callers: the constructor stores the login
 * header views and seven row layouts, then copies each row into a second field under a button
 * name. No fields are observed, so ViewDataBinding gets a count of 0, and nothing here changes
 * after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the "me" tab: the login header (avatar, name, hint) and the seven entry rows. The rows
 * are also offered under the button names the fragment reads: favourite = subscribed singers,
 * recent = radio clock, download = countdown, playlist = share, history = rate, setting = setting,
 * about = feedback.
 */
public abstract class MineBaseBinding extends ViewDataBinding {
    public final ConstraintLayout clUserLogin;
    public final ImageView avatar;
    public final LinearLayout llCountdown;
    public final LinearLayout llFeedback;
    public final LinearLayout llRadioClock;
    public final LinearLayout llRate;
    public final LinearLayout llSetting;
    public final LinearLayout llShare;
    public final LinearLayout llSubscribeSinger;
    public final TextView nickname;
    public final TextView hint;
    /**
     * Each of these seven holds the same object as one of the ll fields; they add no views, so the
     * layout still has seven rows, not fourteen.
     */
    public final LinearLayout favoriteButton;
    public final LinearLayout recentButton;
    public final LinearLayout downloadButton;
    public final LinearLayout playlistButton;
    public final LinearLayout historyButton;
    public final LinearLayout settingButton;
    public final LinearLayout aboutButton;

    /**
     * Arguments are positional; if a caller swapped two of the ll rows, the button names would
     * swap with them, since each alias is copied from its parameter.
     */
    public MineBaseBinding(Object bindingComponent, View root, ConstraintLayout clUserLogin, ImageView avatar,
            LinearLayout llCountdown, LinearLayout llFeedback, LinearLayout llRadioClock, LinearLayout llRate,
            LinearLayout llSetting, LinearLayout llShare, LinearLayout llSubscribeSinger, TextView nickname,
            TextView hint) {
        super(bindingComponent, root, 0);
        this.clUserLogin = clUserLogin;
        this.avatar = avatar;
        this.llCountdown = llCountdown;
        this.llFeedback = llFeedback;
        this.llRadioClock = llRadioClock;
        this.llRate = llRate;
        this.llSetting = llSetting;
        this.llShare = llShare;
        this.llSubscribeSinger = llSubscribeSinger;
        this.nickname = nickname;
        this.hint = hint;
        // A null row passed to the constructor leaves both of its names null.
        this.favoriteButton = llSubscribeSinger;
        this.recentButton = llRadioClock;
        this.downloadButton = llCountdown;
        this.playlistButton = llShare;
        this.historyButton = llRate;
        this.settingButton = llSetting;
        this.aboutButton = llFeedback;
    }
}
