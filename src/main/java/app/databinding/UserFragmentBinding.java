/*
 * Keeps the "me" page's views as final fields, assigned once by a protected constructor, so only
 * subclasses such as UserBaseBinding can build it. No observed fields are registered, so the
 * fields are plain references that UserFragment shows, hides and fills. Login state is split
 * across two pairs: llUserInfo and llNotLogin for the header blocks, and loggedInView and
 * loggedOutView for the title bar rows. The field order follows the constructor, which subclasses
 * must match argument for argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The "me" page (fragment_user): header background, the logged-out and logged-in blocks, the
 * counters (clock, countdown, likes, subscriptions), the user's and saved playlists, and the title
 * bar that fades in on scroll with its own avatar and name. Fields carry both the layout's names
 * and the names UserFragment reads: statusBar = the header background, loggedOutView and
 * loggedInView = the title bar's default and logged-in rows, llUserInfo and llNotLogin = the
 * logged-in and logged-out blocks, tvCreatedPlaylistMore = "all playlists".
 */
public abstract class UserFragmentBinding extends ViewDataBinding {
    public final ImageView ivSetting;
    public final ImageView ivAvatar;
    public final ImageView ivTitleAvatar;
    public final ImageView statusBar;
    public final LinearLayout llClock;
    public final LinearLayout llCountdown;
    public final LinearLayout loggedOutView;
    public final LinearLayout llLike;
    public final LinearLayout loggedInView;
    public final LinearLayout llSubscribe;
    /**
     * A LinearLayout, not a nested binding as on other screens; loggedOutView and loggedInView are
     * rows inside it.
     */
    public final LinearLayout titleBar;
    public final LinearLayout llUserInfo;
    public final LinearLayout llNotLogin;
    public final RecyclerView rvUserPlaylist;
    public final RecyclerView rvUserSave;
    /**
     * The two radio counters carry a tvRadio prefix, while UserBaseBinding's parameters call them
     * tvClockNum and tvCountdownNum.
     */
    public final TextView tvRadioClockNum;
    public final TextView tvRadioCountdownNum;
    public final TextView tvCreatePlaylist;
    public final TextView tvLikeNum;
    public final TextView tvLogin;
    public final TextView tvCreatedPlaylistMore;
    public final TextView tvSaveAll;
    public final TextView tvSubscribeNum;
    /**
     * The title bar's name comes before the header's name in the constructor, matching
     * UserBaseBinding's tvUserName then tvUsername.
     */
    public final TextView tvTitleNickname;
    public final TextView tvNickname;
    public final NestedScrollView userScrollView;

    protected UserFragmentBinding(Object bindingComponent, View root, ImageView ivSetting, ImageView ivAvatar,
            ImageView ivTitleAvatar, ImageView statusBar, LinearLayout llClock, LinearLayout llCountdown,
            LinearLayout loggedOutView, LinearLayout llLike, LinearLayout loggedInView, LinearLayout llSubscribe,
            LinearLayout titleBar, LinearLayout llUserInfo, LinearLayout llNotLogin, RecyclerView rvUserPlaylist,
            RecyclerView rvUserSave, TextView tvRadioClockNum, TextView tvRadioCountdownNum, TextView tvCreatePlaylist,
            TextView tvLikeNum, TextView tvLogin, TextView tvCreatedPlaylistMore, TextView tvSaveAll,
            TextView tvSubscribeNum, TextView tvTitleNickname, TextView tvNickname, NestedScrollView userScrollView) {
        // With 0 local fields, ViewDataBinding watches nothing, so these views change only when
        // code sets them directly.
        super(bindingComponent, root, 0);
        this.ivSetting = ivSetting;
        this.ivAvatar = ivAvatar;
        this.ivTitleAvatar = ivTitleAvatar;
        this.statusBar = statusBar;
        this.llClock = llClock;
        this.llCountdown = llCountdown;
        this.loggedOutView = loggedOutView;
        this.llLike = llLike;
        this.loggedInView = loggedInView;
        this.llSubscribe = llSubscribe;
        this.titleBar = titleBar;
        this.llUserInfo = llUserInfo;
        this.llNotLogin = llNotLogin;
        this.rvUserPlaylist = rvUserPlaylist;
        this.rvUserSave = rvUserSave;
        this.tvRadioClockNum = tvRadioClockNum;
        this.tvRadioCountdownNum = tvRadioCountdownNum;
        this.tvCreatePlaylist = tvCreatePlaylist;
        this.tvLikeNum = tvLikeNum;
        this.tvLogin = tvLogin;
        this.tvCreatedPlaylistMore = tvCreatedPlaylistMore;
        this.tvSaveAll = tvSaveAll;
        this.tvSubscribeNum = tvSubscribeNum;
        this.tvTitleNickname = tvTitleNickname;
        this.tvNickname = tvNickname;
        this.userScrollView = userScrollView;
    }
}
