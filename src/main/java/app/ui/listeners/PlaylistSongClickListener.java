/*
 * Click listener whose kind picks one of two actions on the user playlist screens. Kind 0 opens a
 * CreatePlaylistDialog from a UserPlaylistFragment, showing at most one at a time. Any other kind
 * hands the songs in a UserPlaylistSongListFragment's adapter to the batch song screen through
 * WeakCache and starts BatchSongListActivity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.cache.WeakCache;
import app.listener.CreatePlaylistDialog;

import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.ui.batch.BaseBatchActivity;
import com.dratabex.popmusic.ui.batch.BatchSongListActivity;
import com.dratabex.popmusic.ui.user.UserPlaylistFragment;
import com.dratabex.popmusic.ui.user.UserPlaylistSongListFragment;

import kotlin.Lazy;

import app.batch.BatchScope;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistSongClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PlaylistSongClickListener(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                UserPlaylistFragment fragment = (UserPlaylistFragment) this.target;
                int i = UserPlaylistFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog = fragment.pagingAdapter;
                // A new dialog is built only when none exists or the previous one is no longer
                // showing, so repeated taps while it is open do nothing.
                if (dialog == null || !dialog.isShowing()) {
                    // The dialog is kept in pagingAdapter, which this check reads on the next
                    // click.
                    fragment.pagingAdapter = new CreatePlaylistDialog(fragment.requireContext(), new CreatePlaylistAction(fragment));
                    fragment.pagingAdapter.show();
                    break;
                }
                break;
            default:
                UserPlaylistSongListFragment songListFragment = (UserPlaylistSongListFragment) this.target;
                int i2 = UserPlaylistSongListFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(songListFragment, "this$0");
                for (SongInfo songInfo : songListFragment.getAdapter().getData()) {
                    // Each song's id is overwritten in place with its data id, so the adapter's
                    // own items change too.
                    songInfo.setSongId(songInfo.getDataIdInt());
                }
                Lazy<WeakCache> lazyCache = WeakCache.Companion.getLazyInstance();
                // The list is stored under "BATCH_SONG_LIST_DATA" before the launch below.
                WeakCache.WeakCacheHolder.INSTANCE.getInstance().put(songListFragment.getAdapter().getData(), "BATCH_SONG_LIST_DATA");
                int i3 = BatchSongListActivity.DEFAULT_ZERO;
                // Opens the batch screen with the fragment's type, the PLAYLIST scope and the
                // USER_PLAYLIST_SONG target.
                BatchSongListActivity.ActivityLauncher.start(songListFragment.requireContext(), true, BatchScope.PLAYLIST, BaseBatchActivity.BatchTarget.USER_PLAYLIST_SONG, songListFragment.type);
                break;
        }
    }
}
