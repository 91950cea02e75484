/*
 * Click listener for the user screen whose kind picks a destination: 0 opens UserPlaylistActivity
 * with 1, 1 opens LoginActivity, and any other kind opens RadioCountdownListActivity. Every branch
 * calls requireContext, so the fragment must be attached when the click arrives.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dratabex.popmusic.ui.login.LoginActivity;
import com.dratabex.popmusic.ui.radio.RadioCountdownListActivity;
import com.dratabex.popmusic.ui.user.UserFragment;
import com.dratabex.popmusic.ui.user.UserPlaylistActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserLoginClickListener implements View.OnClickListener {
    public final UserFragment target;
    public final int kind;

    public UserLoginClickListener(UserFragment target, int i) {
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
                int i2 = UserPlaylistActivity.DEFAULT_VALUE;
                // UserPlaylistClickListener starts the same activity with 0, while this branch
                // passes 1.
                UserPlaylistActivity.Starter.start(fragment.requireContext(), 1);
                break;
            case 1:
                Fragment fragment2 = this.target;
                int i3 = UserFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                int i4 = LoginActivity.NONE_TYPE;
                LoginActivity.Launcher.start(fragment2.requireContext());
                break;
            default:
                Fragment fragment3 = this.target;
                int i5 = UserFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Context context = fragment3.requireContext();
                // Reached by any kind other than 0 and 1, negatives included.
                context.startActivity(new Intent(context, RadioCountdownListActivity.class));
                break;
        }
    }
}
