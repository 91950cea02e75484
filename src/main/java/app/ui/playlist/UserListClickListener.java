/*
 * Opens a user screen from the playlist fragment. Kind 0 starts UserLikeActivity with 0 once
 * AppHolder's permission check passes; any other kind starts UserPlaylistActivity with 0 without a
 * check.
 */
package app.ui.playlist;

import android.view.View;

import account.AppHolder;

import com.dratabex.popmusic.ui.list.PlayListFragment;
import com.dratabex.popmusic.ui.user.UserLikeActivity;
import com.dratabex.popmusic.ui.user.UserPlaylistActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserListClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the permission-checked branch; every other value takes the default branch.
     */
    public final int kind;

    public final PlayListFragment fragment;

    public UserListClickListener(PlayListFragment playListFragment, int i) {
        super();
        this.kind = i;
        this.fragment = playListFragment;
    }

    @Override
    public final void onClick(View clickedView) {
        PlayListFragment frag;
        int ignored;
        switch (kind) {
            case 0:
                frag = this.fragment;
                ignored = PlayListFragment.defaultValue;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                AppHolder.Companion.getClass();
                // When the check refuses permission, the click launches nothing.
                if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), frag.requireContext())) {
                    ignored = UserLikeActivity.DEFAULT_VALUE;
                    UserLikeActivity.Launcher.start(frag.requireContext(), 0);
                }
                break;
            default:
                frag = this.fragment;
                ignored = PlayListFragment.defaultValue;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                ignored = UserPlaylistActivity.DEFAULT_VALUE;
                // requireContext throws IllegalStateException when the fragment is detached, so
                // the click must come while it is attached.
                UserPlaylistActivity.Starter.start(frag.requireContext(), 0);
        }
    }
}
