/*
 * Click listener for the playlist edit screen whose action depends on the kind given at
 * construction. Kind 0 closes the activity, and any other kind opens UserPlaylistEditInfoActivity
 * for the activity's current playlist.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.dratabex.popmusic.logic.bean.PlaylistInfo;
import com.dratabex.popmusic.ui.user.UserPlaylistEditActivity;
import com.dratabex.popmusic.ui.user.UserPlaylistEditInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistEditClickListener implements View.OnClickListener {
    public final UserPlaylistEditActivity target;
    public final int kind;

    public PlaylistEditClickListener(UserPlaylistEditActivity target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 finishes; negative and larger kinds both reach the editor branch.
        switch (kind) {
            case 0:
                UserPlaylistEditActivity activity = this.target;
                int i = UserPlaylistEditActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            default:
                UserPlaylistEditActivity editActivity = this.target;
                int i2 = UserPlaylistEditActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(editActivity, "this$0");
                PlaylistInfo playlistInfo = editActivity.playlistInfo;
                // When no playlistInfo is loaded, the click does nothing.
                if (playlistInfo != null) {
                    playlistInfo.getSonglistId();
                    playlistInfo.getSongNum();
                    Intent intent = new Intent(editActivity, UserPlaylistEditInfoActivity.class);
                    // The editor is opened with type 1 and the playlist attached under the
                    // "playlistInfo" key.
                    intent.putExtra("type", 1);
                    intent.putExtra("playlistInfo", playlistInfo);
                    editActivity.startActivity(intent);
                    break;
                }
                break;
        }
    }
}
