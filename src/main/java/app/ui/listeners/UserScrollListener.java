/*
 * Serves two listener roles for the user screen, reading views through the target fragment's
 * UserFragmentBinding. A scroll change switches the title bar between clear and opaque and fades
 * the status bar. When the user is logged in, it also swaps the two account header views. A child
 * click in an adapter opens the detail screen of the matching created playlist.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.databinding.UserFragmentBinding;

import com.dratabex.popmusic.logic.bean.SongListInfo;
import com.dratabex.popmusic.ui.user.UserFragment;
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity;

import app.api.ApiFactory;

import account.AppHolder;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.support.Preconditions;

public final class UserScrollListener implements NestedScrollView.OnScrollChangeListener, OnItemChildClickListener {
    public final UserFragment target;

    public UserScrollListener(UserFragment target) {
        this.target = target;
    }

    @Override
    public final void onScrollChange(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
        UserFragment fragment = this.target;
        int i = UserFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(scrollView, "v");
        // The threshold is dp(140) minus half the title bar height, and f is scrollY divided by
        // it, capped at 1 once scrollY passes it. With a threshold of 300, scrollY 240 gives 0.8
        // and the bar turns opaque, while 239 gives about 0.797 and it stays clear.
        float dp = ApiFactory.dp(140) - (float) ((UserFragmentBinding) fragment.getBinding()).titleBar.getHeight() / 2;
        float f = 1.0F;
        float scrollY = scrollView.getScrollY();
        if (scrollY <= dp) {
            f = scrollView.getScrollY() / dp;
        }
        // the title bar switches to opaque once 80% of the header is scrolled away
        float f2 = 0.0F;
        // f2 is only ever 0 or 1, so each alpha below jumps rather than fades.
        if (f >= 0.8) {
            f2 = 1.0F;
        }
        ((UserFragmentBinding) fragment.getBinding()).titleBar.setBackgroundColor(Color.argb((int) (f2 * 255), 33, 33, 33));
        ((UserFragmentBinding) fragment.getBinding()).statusBar.setAlpha(1 - f2);
        AppHolder.Companion.getClass();
        // When logged out, these two views keep whatever alpha they last had.
        if (AppHolder.PermissionCheckerHolder.getInstance().isLoggedIn()) {
            ((UserFragmentBinding) fragment.getBinding()).loggedOutView.setAlpha(1 - f2);
            ((UserFragmentBinding) fragment.getBinding()).loggedInView.setAlpha(f2);
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View itemView, int i) {
        UserFragment fragment = this.target;
        int i2 = UserFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The position is looked up in createdPlaylistAdapter, not in the adapter passed in, so it
        // must be valid there.
        SongListInfo item = fragment.createdPlaylistAdapter.getData().get(i);
        int i3 = UserPlaylistDetailActivity.DEFAULT_VALUE;
        UserPlaylistDetailActivity.Starter.start(fragment.requireContext(), item.getSonglistId());
        // Logged after the launch call.
        Preconditions.logClick("UserFragment", item, itemView);
    }
}
