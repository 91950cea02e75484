/*
 * Handles a second set of play detail buttons, again switching on an action code given at
 * construction. Action 0 selects tab 0, action 1 opens the play queue dialog, action 2 favourites
 * or unfavourites the current song through ApiViewModel, and any other code shares the current
 * song. Network results arrive as LiveData observed with the activity as lifecycle owner, so
 * delivery stops once the activity is destroyed. Each callback is built from the item and activity
 * captured at the moment of the click.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.logic.bean.SongInfoKt;
import com.dratabex.popmusic.logic.bean.YtbSongInfo;
import com.dratabex.popmusic.ui.custom.PlayQueuedDialog;
import com.dratabex.popmusic.ui.play.PlayDetailActivity;

import app.api.ApiViewModel;
import kotlin.collections.CollectionsKt;
import app.dispatch3.ConstantTagObserver;
import app.dispatch3.RouteTagObserver;
import app.api.ApiFactory;
import account.AppHolder;
import app.player.MusicItem;
import app.player.PlaylistPlayer;
import playback.PlayerRegistry;
import app.util.UiExtKt;

public final class PlayDetailClickListener implements View.OnClickListener {

    public final PlayDetailActivity activity;
    public final int action;

    public PlayDetailClickListener(PlayDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                PlayDetailActivity detailActivity = this.activity;

                detailActivity.selectTab(0);
                break;
            }
            case 1: {
                PlayDetailActivity detailActivity = this.activity;

                // The new dialog is stored on the activity, so a second click sees it showing and
                // does not stack another copy.
                if (!UiExtKt.isDialogShowing(detailActivity.playQueuedDialog)) {
                    PlayQueuedDialog queuedDialog = new PlayQueuedDialog();

                    detailActivity.playQueuedDialog = queuedDialog;
                    queuedDialog.show(detailActivity.getSupportFragmentManager(), "PlayQueuedDialog");
                }
                break;
            }
            case 2: {
                final PlayDetailActivity detailActivity = this.activity;

                // Favouriting needs both the permission check and a SongInfo as the current item;
                // otherwise the click is ignored.
                if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), detailActivity)) {
                    PlaylistPlayer player = PlayerRegistry.getCurrentPlayer();
                    final MusicItem currentItem = player != null ? player.getCurrentItem() : null;
                    if (currentItem instanceof SongInfo) {
                        SongInfo song = (SongInfo) currentItem;

                        // An isFavorited value of 0 leads to the favoriteSongs add calls; any
                        // other value leads to removeFavoriteSongs.
                        if (song.isFavorited() == 0) {
                            // scope 4 songs are sent as YouTube songs
                            if (song.getScope() == 4) {
                                ApiViewModel viewModel = detailActivity.getNetViewModel();
                                PlaylistPlayer scopePlayer = PlayerRegistry.getCurrentPlayer();
                                Integer playerType = scopePlayer != null ? Integer.valueOf(scopePlayer.getPlayerType()) : null;
                                // The scope 4 add sends no song id and a fixed 1 as the third
                                // argument, passing the song converted to a YtbSongInfo in a
                                // one-element list instead.
                                LiveData data = viewModel.favoriteSongs(playerType, null, 1,
                                        CollectionsKt.arrayListOf(new YtbSongInfo[]{SongInfoKt.covertYtbSong(song)}));
                                data.observe(detailActivity, new RouteTagObserver(new SongFavoriteAddCallback(currentItem, detailActivity), 17));
                            } else {
                                ApiViewModel viewModel = detailActivity.getNetViewModel();
                                PlaylistPlayer scopePlayer = PlayerRegistry.getCurrentPlayer();
                                Integer playerType;

                                if (scopePlayer != null) {
                                    playerType = Integer.valueOf(scopePlayer.getPlayerType());
                                } else {
                                    playerType = null;
                                }
                                // Other scopes send the numeric id as a string, for example id 123
                                // becomes "123", with the current player's icon resource id as the
                                // third argument and no song list.
                                String songId = "" + song.getSongId();
                                PlaylistPlayer typePlayer = PlayerRegistry.getCurrentPlayer();
                                Integer songType;
                                if (typePlayer != null) {
                                    songType = Integer.valueOf(typePlayer.getIconResId());
                                } else {
                                    songType = null;
                                }
                                LiveData data = viewModel.favoriteSongs(playerType, songId, songType, null);
                                data.observe(detailActivity, new ConstantTagObserver(new SongFavoriteAddCallbackB(currentItem, detailActivity), 22));
                            }
                        } else if (song.getScope() == 4) {
                            ApiViewModel viewModel = detailActivity.getNetViewModel();
                            // Removal uses the song's own scope and type rather than the player's;
                            // for scope 4 the song is identified by its video id and the song id
                            // argument is null.
                            LiveData data = viewModel.enqueue(ApiFactory.getApiService().removeFavoriteSongs(song.getScope(), song.getType(), null, song.getVideoId()));
                            data.observe(detailActivity, new ConstantTagObserver(new SongFavoriteRemoveCallback(currentItem, detailActivity), 18));
                        } else {
                            ApiViewModel viewModel = detailActivity.getNetViewModel();
                            String songId = "" + song.getSongId();
                            // Here the string song id is sent and the video id argument is null,
                            // the reverse of the scope 4 removal.
                            LiveData data = viewModel.enqueue(ApiFactory.getApiService().removeFavoriteSongs(song.getScope(), song.getType(), songId, null));
                            data.observe(detailActivity, new RouteTagObserver(new SongFavoriteRemoveCallbackB(currentItem, detailActivity), 18));
                        }
                    }
                }
                break;
            }
            default: {
                final PlayDetailActivity detailActivity = this.activity;

                // The dialog is shown before any check, so the first two paths below dismiss it
                // themselves.
                detailActivity.showDialog(false);
                PlaylistPlayer player = PlayerRegistry.getCurrentPlayer();
                MusicItem currentItem = null;
                if (player != null) {
                    currentItem = player.getCurrentItem();
                }
                if (!(currentItem instanceof SongInfo)) {
                    detailActivity.dismissDialog();
                } else if (((SongInfo) currentItem).getSongId() == 0) {
                    detailActivity.dismissDialog();
                    String text = detailActivity.getString(R.string.login_slogan)
                            + "\nhttps://play.google.com/store/apps/details?id=com.dratabex.cnmusic";
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                    detailActivity.startActivity(Intent.createChooser(shareIntent, "Share"));
                } else {
                    ApiViewModel viewModel = detailActivity.getNetViewModel();
                    // A nonzero id is sent to the server through shareNow, and
                    // PlayDetailShareCallback receives the result.
                    LiveData shareData = viewModel.shareNow(((SongInfo) currentItem).getSongId(), 1);
                    PlayDetailShareCallback taskCallback = new PlayDetailShareCallback(detailActivity);
                    shareData.observe(detailActivity, new ConstantTagObserver(taskCallback, 17));
                }
                break;
            }
        }
    }
}
