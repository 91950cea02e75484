/*
 * Click listener for the user screen whose kind, fixed at construction, selects the action. Kind 0
 * opens SettingActivity, 1 opens AccountActivity, 2 and 3 both check permission and then show the
 * create-playlist dialog, and any other kind opens UserLikeActivity with 0. Every branch needs the
 * fragment attached, because requireContext throws otherwise.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dratabex.popmusic.ui.setting.SettingActivity;
import com.dratabex.popmusic.ui.user.AccountActivity;
import com.dratabex.popmusic.ui.user.UserFragment;
import com.dratabex.popmusic.ui.user.UserLikeActivity;

import account.AppHolder;

import kotlin.jvm.internal.Intrinsics;

public final class UserFragmentClickListener implements View.OnClickListener {
    public final UserFragment target;
    public final int kind;

    public UserFragmentClickListener(UserFragment target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                Fragment fragment = this.target;
                int i = UserFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                // The Intent is built from, and started on, the fragment's context rather than
                // through the fragment.
                context.startActivity(new Intent(context, SettingActivity.class));
                break;
            case 1:
                Fragment fragment2 = this.target;
                int i3 = UserFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                int i4 = AccountActivity.DEFAULT_VALUE;
                Context context2 = fragment2.requireContext();
                context2.startActivity(new Intent(context2, AccountActivity.class));
                break;
            case 2:
                UserFragment fragment3 = this.target;
                int i5 = UserFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                AppHolder.Companion.getClass();
                // The check uses the shared permission checker instance with the fragment's
                // context; when it returns false, the click does nothing.
                if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), fragment3.requireContext())) {
                    fragment3.showCreatePlaylistDialog();
                }
                break;
            case 3:
                UserFragment fragment4 = this.target;
                int i6 = UserFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                AppHolder.Companion.getClass();
                // Same check and same action as kind 2.
                if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), fragment4.requireContext())) {
                    fragment4.showCreatePlaylistDialog();
                }
                break;
            default:
                Fragment fragment5 = this.target;
                int i7 = UserFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                int i8 = UserLikeActivity.DEFAULT_VALUE;
                // Reached by every kind other than 0 to 3, negative values included.
                UserLikeActivity.Launcher.start(fragment5.requireContext(), 0);
                break;
        }
    }
}
