/*
 * Click listener for the user screen whose kind picks a destination: 0 opens UserPlaylistActivity
 * with 0, 1 opens RadioClockListActivity, and any other kind opens SubscribeArtistListActivity.
 * Every branch calls requireContext, so the fragment must be attached when the click arrives.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dratabex.popmusic.ui.radio.RadioClockListActivity;
import com.dratabex.popmusic.ui.user.SubscribeArtistListActivity;
import com.dratabex.popmusic.ui.user.UserFragment;
import com.dratabex.popmusic.ui.user.UserPlaylistActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserPlaylistClickListener implements View.OnClickListener {
    public final UserFragment target;
    public final int kind;

    public UserPlaylistClickListener(UserFragment target, int i) {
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
                // UserLoginClickListener starts the same activity with 1, while this one passes 0.
                UserPlaylistActivity.Starter.start(fragment.requireContext(), 0);
                break;
            case 1:
                Fragment fragment2 = this.target;
                int i3 = UserFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                int i4 = RadioClockListActivity.DEFAULT_ID;
                Context context = fragment2.requireContext();
                // Started from the fragment's context with a plain Intent carrying no extras.
                context.startActivity(new Intent(context, RadioClockListActivity.class));
                break;
            default:
                Fragment fragment3 = this.target;
                int i5 = UserFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                int i6 = SubscribeArtistListActivity.NO_VALUE;
                // Reached by every kind other than 0 and 1.
                SubscribeArtistListActivity.Launcher.start(fragment3.requireContext());
                break;
        }
    }
}
