/*
 * Opens the create-playlist dialog from the playlist fragment, but only when AppHolder's
 * permission check passes for the fragment's context; when the check fails, the click does
 * nothing.
 */
package app.ui.playlist;

import android.view.View;

import account.AppHolder;

import com.dratabex.popmusic.ui.list.PlayListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshClickListener implements View.OnClickListener {
    /**
     * Both branches of onClick run the same steps, so kind does not change what a click does.
     */
    public final int kind;

    public final PlayListFragment fragment;

    public RefreshClickListener(PlayListFragment playListFragment, int i) {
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
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the click must arrive while it is attached.
                if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), frag.requireContext())) {
                    frag.showCreatePlaylistDialog();
                }
                break;
            default:
                frag = this.fragment;
                ignored = PlayListFragment.defaultValue;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                AppHolder.Companion.getClass();
                if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), frag.requireContext())) {
                    frag.showCreatePlaylistDialog();
                }
        }

    }
}
