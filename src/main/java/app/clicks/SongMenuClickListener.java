/*
 * Handles two more song menu entries: action 0 sends the menu's song to PlaylistAddActivity, and
 * any other code passes it to SongPlayer and confirms with a toast. The add path uses the same
 * ADD_PLAY_LIST_SONG cache key and the same scope and type extras as the play detail screen.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.ui.play.PlaylistAddActivity;
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment;

import app.cache.SongPlayer;
import app.cache.WeakCache;
import kotlin.collections.CollectionsKt;
import account.AppHolder;
import app.util.UiExtKt;

public final class SongMenuClickListener implements View.OnClickListener {

    public final SongMenuDialogFragment fragment;
    public final int action;

    public SongMenuClickListener(SongMenuDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                SongMenuDialogFragment menuFragment = this.fragment;

                // The song is cached before the permission check, so it is stored even when the
                // check fails and no activity starts.
                java.util.List songList = CollectionsKt.arrayListOf(new SongInfo[]{menuFragment.songInfo});
                WeakCache.Companion.getInstance().put(songList, "ADD_PLAY_LIST_SONG");
                Context context1 = menuFragment.requireContext();
                // Unlike the play detail version, scope comes from the fragment and type from the
                // song itself.
                int scope = menuFragment.scope;
                SongInfo song = menuFragment.songInfo;
                int songType = song.getType();

                if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), context1)) {
                    Intent intent2 = new Intent(context1, PlaylistAddActivity.class);

                    intent2.putExtra("scope", scope);
                    intent2.putExtra("type", songType);
                    context1.startActivity(intent2);
                }

                // The menu closes whether or not the playlist screen was opened.
                menuFragment.dismiss();
                break;
            }
            default: {
                SongMenuDialogFragment menuFragment = this.fragment;

                SongInfo song = menuFragment.songInfo;
                if (song != null) {
                    // This is the same call as the artist menu's play entry except that the fourth
                    // argument is true; the toast text is toast_add_next_play.
                    SongPlayer.playSong(
                            menuFragment.requireActivity(),
                            CollectionsKt.arrayListOf(new SongInfo[]{song}),
                            0,
                            true,
                            false);
                    UiExtKt.showToast(menuFragment.getString(R.string.toast_add_next_play));
                    menuFragment.dismiss();
                }
                break;
            }
        }
    }
}
