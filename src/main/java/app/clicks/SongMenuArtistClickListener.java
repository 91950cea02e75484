/*
 * Handles two entries of the song menu dialog: action 0 opens the artist page for the menu's song,
 * and any other code plays that song on its own. Both read songInfo from the fragment at click
 * time and close the menu afterwards.
 */
package app.clicks;

import android.content.Context;
import android.view.View;

import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity;
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment;

import app.cache.SongPlayer;
import kotlin.collections.CollectionsKt;

public final class SongMenuArtistClickListener implements View.OnClickListener {

    public final SongMenuDialogFragment fragment;
    public final int action;

    public SongMenuArtistClickListener(SongMenuDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                SongMenuDialogFragment menuFragment = this.fragment;

                Context context1 = menuFragment.requireContext();
                SongInfo song = menuFragment.songInfo;
                Integer artistId;

                if (song != null) artistId = song.getArtistId();
                else artistId = null;
                // When the song or its artist id is null, -1 is passed as the artist id, so the
                // page is opened anyway.
                ArtistDetailActivity.Launcher.start(context1, (artistId != null) ? artistId.intValue() : -1);
                menuFragment.dismiss();
                break;
            }
            default: {
                SongMenuDialogFragment menuFragment = this.fragment;

                SongInfo song = menuFragment.songInfo;
                if (song != null) {
                    // The song is played as a one-element list from index 0 with both flags false;
                    // a null song leaves the menu open and does nothing.
                    SongPlayer.playSong(
                            menuFragment.requireActivity(),
                            CollectionsKt.arrayListOf(new SongInfo[]{song}),
                            0,
                            false, false);
                    menuFragment.dismiss();
                }
                break;
            }
        }
    }
}
