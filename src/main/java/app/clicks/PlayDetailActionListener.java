/*
 * Handles clicks on the play detail screen, picking its behaviour from an action code fixed at
 * construction so one class serves several buttons. Action 0 switches the activity to landscape
 * full screen when the YouTube player is current, action 1 selects tab 1, action 2 hands the
 * current song to PlaylistAddActivity, and any other code shows a submit success toast. Every
 * branch reads the current player from PlayerRegistry at click time instead of keeping a reference
 * to it.
 */
package app.clicks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.ui.play.PlayDetailActivity;
import com.dratabex.popmusic.ui.play.PlaylistAddActivity;

import java.util.Objects;

import app.cache.WeakCache;
import kotlin.collections.CollectionsKt;
import account.AppHolder;
import app.player.MusicItem;
import app.player.PlaylistPlayer;
import playback.PlayerRegistry;
import app.util.UiExtKt;

public final class PlayDetailActionListener implements View.OnClickListener {

    public final PlayDetailActivity activity;
    /**
     * Chosen by the caller; any value other than 0, 1 or 2 falls through to the default toast
     * branch.
     */
    public final int action;

    public PlayDetailActionListener(PlayDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                Activity detailActivity = this.activity;

                // the YouTube player switches to landscape full screen
                if (Objects.equals(PlayerRegistry.getCurrentPlayer(), PlayerRegistry.youtubePlayer)) {
                    // 0 is the ActivityInfo landscape orientation constant; for any other player
                    // both the orientation and the window flags are left unchanged.
                    detailActivity.setRequestedOrientation(0);
                    detailActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                break;
            }
            case 1: {
                PlayDetailActivity detailActivity = this.activity;

                detailActivity.selectTab(1);
                break;
            }
            case 2: {
                PlayDetailActivity detailActivity = this.activity;

                // Without the permission check passing, nothing happens at all, not even the cache
                // write below.
                if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), detailActivity)) {
                    PlaylistPlayer player = PlayerRegistry.getCurrentPlayer();
                    MusicItem currentItem = player != null ? player.getCurrentItem() : null;
                    PlaylistPlayer scopePlayer = PlayerRegistry.getCurrentPlayer();
                    Integer playerType = scopePlayer != null ? Integer.valueOf(scopePlayer.getPlayerType()) : null;
                    PlaylistPlayer typePlayer = PlayerRegistry.getCurrentPlayer();
                    Integer platform = typePlayer != null ? Integer.valueOf(typePlayer.getIconResId()) : null;

                    if (currentItem instanceof SongInfo) {
                        // The song is passed through the shared WeakCache under the
                        // ADD_PLAY_LIST_SONG key as a one-element list, because the intent below
                        // carries only two numbers.
                        java.util.List songList = CollectionsKt.arrayListOf(new SongInfo[]{(SongInfo) currentItem});
                        WeakCache.Companion.getInstance().put(songList, "ADD_PLAY_LIST_SONG");

                        // The scope extra is the player's type and the type extra is its icon
                        // resource id, each taken from a separate PlayerRegistry lookup made
                        // above.
                        int scope = playerType;
                        int platform2 = platform;
                        if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), detailActivity)) {
                            Intent intent2 = new Intent(detailActivity, PlaylistAddActivity.class);

                            intent2.putExtra("scope", scope);
                            intent2.putExtra("type", platform2);
                            detailActivity.startActivity(intent2);
                        }
                    }
                }
                break;
            }
            default: {
                PlayDetailActivity detailActivity = this.activity;

                String submitSuccessfully = detailActivity.getString(R.string.submit_successfully);
                UiExtKt.showToast(submitSuccessfully);
                break;
            }
        }
    }
}
