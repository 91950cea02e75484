/*
 * Routes button clicks on the playlist detail screen by kind: 0 closes the activity, 1 plays every
 * song the adapter holds, and any other value reloads the songs.
 */
package app.ui.playlist;

import android.view.View;

import app.cache.SongPlayer;

import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.ui.list.PlayListDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayListClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value other than 0 and 1 falls to the reload branch.
     */
    public final int kind;

    public final PlayListDetailActivity activity;

    public PlayListClickListener(PlayListDetailActivity playListDetailActivity, int i) {
        super();
        this.kind = i;
        this.activity = playListDetailActivity;
    }

    @Override
    public final void onClick(View clickedView) {
        PlayListDetailActivity detailActivity;
        switch (kind) {
            case 0:
                detailActivity = this.activity;
                // Intrinsics fails at once if the captured activity is null.
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                detailActivity.finish();
                break;
            case 1:
                detailActivity = this.activity;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                // The list is read when the click happens, so it reflects whatever data the
                // adapter holds at that moment.
                List<SongInfo> songs = detailActivity.getAdapter().getData();
                // Plays the list the adapter currently holds, with an ad first (needAd true).
                SongPlayer.playAll(detailActivity, songs, true);
                break;
            default:
                detailActivity = this.activity;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                detailActivity.loadSongs();
        }
    }
}
