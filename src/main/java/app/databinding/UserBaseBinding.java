/*
 * Passes the "me" page's views straight through to UserFragmentBinding, renaming them only by
 * position. Both constructors take the same types in the same order, so position alone fixes the
 * mapping: ivThumbnail becomes ivAvatar, ivUserBg becomes statusBar, llUserIsLogin becomes
 * llUserInfo, tvPlaylistAll becomes tvCreatedPlaylistMore, and tvUserName and tvUsername become
 * tvTitleNickname and tvNickname.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of UserProfileBinding: takes the "me" page's views in its order (see UserFragmentBinding).
 */
public abstract class UserBaseBinding extends UserFragmentBinding {
    public UserBaseBinding(Object bindingComponent, View root, ImageView ivSetting, ImageView ivThumbnail,
            ImageView ivUserAvatar, ImageView ivUserBg, LinearLayout llClock, LinearLayout llCountdown,
            LinearLayout llDefaultTitle, LinearLayout llLike, LinearLayout llLoginTitle, LinearLayout llSubscribe,
            LinearLayout llTitle, LinearLayout llUserIsLogin, LinearLayout llUserNotLogin, RecyclerView rvUserPlaylist,
            RecyclerView rvUserSave, TextView tvClockNum, TextView tvCountdownNum, TextView tvCreatePlaylist,
            TextView tvLikeNum, TextView tvLogin, TextView tvPlaylistAll, TextView tvSaveAll, TextView tvSubscribeNum,
            TextView tvUserName, TextView tvUsername, NestedScrollView userScrollView) {
        // Order matters more than names here: swapping two arguments of the same type, such as the
        // two username TextViews, compiles and silently swaps the fields.
        super(bindingComponent, root, ivSetting, ivThumbnail, ivUserAvatar, ivUserBg, llClock, llCountdown,
                llDefaultTitle, llLike, llLoginTitle, llSubscribe, llTitle, llUserIsLogin, llUserNotLogin, rvUserPlaylist,
                rvUserSave, tvClockNum, tvCountdownNum, tvCreatePlaylist, tvLikeNum, tvLogin, tvPlaylistAll, tvSaveAll,
                tvSubscribeNum, tvUserName, tvUsername, userScrollView);
    }
}
