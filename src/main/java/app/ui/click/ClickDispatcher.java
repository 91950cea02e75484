/*
 * Turns one view click into a screen action, chosen by an integer code and run on a target object,
 * so a single listener class can serve many screens. A click casts the stored target to the class
 * that code expects and then reloads data, closes a screen or dialog, opens another screen, or
 * sends a request. Request cases show a dialog, queue the API call on the screen's view model, and
 * observe the returned LiveData with that screen as lifecycle owner, so the result arrives only
 * while the screen is alive. Type and target are set once in the constructor, so one instance
 * always does the same thing.
 */
package app.ui.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.databinding.ActivityCommentInputBaseBinding;
import app.databinding.CommentBaseBinding;
import app.databinding.TabBaseBinding;
import app.util.UiExtKt;
import app.clicks.AlbumShareCallback;
import app.clicks.PlaylistNameInputCallback;
import app.clicks.ReportSubmitCallback;
import app.api.ApiViewModel;
import app.cache.WeakCache;
import app.dispatch3.ConstantTagObserver;
import app.dispatch3.RouteTagObserver;
import app.listener.AlbumMenuDialog;
import app.listener.CommentPostAction;
import app.listener.CreatePlaylistDialog;
import app.listener.PlaylistMenuDialog;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.MusicApp;
import com.dratabex.popmusic.logic.bean.AlbumInfo;
import com.dratabex.popmusic.logic.bean.RadioStationInfo;
import com.dratabex.popmusic.logic.bean.SongListInfo;
import com.dratabex.popmusic.logic.bean.localdb.RadioClockDB;
import com.dratabex.popmusic.logic.bean.localdb.RadioCountdownDB;
import com.dratabex.popmusic.ui.artist.ArtistAlbumFragment;
import com.dratabex.popmusic.ui.artist.ArtistSongFragment;
import com.dratabex.popmusic.ui.batch.BaseBatchActivity;
import com.dratabex.popmusic.ui.batch.BatchRadioListActivity;
import com.dratabex.popmusic.ui.batch.BatchSongListActivity;
import com.dratabex.popmusic.ui.custom.EvaluateDialog;
import com.dratabex.popmusic.ui.custom.HomeBackDialogFragment;
import com.dratabex.popmusic.ui.custom.MusicCommentDialog;
import com.dratabex.popmusic.ui.custom.PlayQueuedDialog;
import com.dratabex.popmusic.ui.discover.adapter.SubscribeProvider;
import com.dratabex.popmusic.ui.list.NewSongFragment;
import com.dratabex.popmusic.ui.list.PlayListDescActivity;
import com.dratabex.popmusic.ui.list.PlayListDetailActivity;
import com.dratabex.popmusic.ui.list.QufenListActivity;
import com.dratabex.popmusic.ui.list.TvListActivity;
import com.dratabex.popmusic.ui.login.LoginActivity;
import com.dratabex.popmusic.ui.play.AlbumMenuDialogFragment;
import com.dratabex.popmusic.ui.play.PlaylistAddActivity;
import com.dratabex.popmusic.ui.play.ReportDialogFragment;
import com.dratabex.popmusic.ui.radio.RadioClockActivity;
import com.dratabex.popmusic.ui.radio.RadioClockListActivity;
import com.dratabex.popmusic.ui.radio.RadioCountdownActivity;
import com.dratabex.popmusic.ui.radio.RadioCountdownListActivity;
import com.dratabex.popmusic.ui.radio.RadioFragment;
import com.dratabex.popmusic.ui.search.SearchResultFragment;
import com.dratabex.popmusic.ui.setting.AboutUsActivity;
import com.dratabex.popmusic.ui.setting.FeedbackActivity;
import com.dratabex.popmusic.ui.user.AccountActivity;
import com.dratabex.popmusic.ui.user.SubscribeArtistListActivity;
import com.dratabex.popmusic.ui.user.UserLikeActivity;
import com.dratabex.popmusic.ui.user.UserLikeAlbumFragment;
import com.dratabex.popmusic.ui.user.UserLikeRadioFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.batch.BatchScope;
import app.model.ReportReason;

import app.api.ApiFactory;

import auth.GoogleLoginHelper;


import settings.AppSettings;
import account.AppHolder;

import auth.LoginResultCallback;

import feedback.FeedbackCallback;

/**
 * Shared click listener; {@code type} selects which screen action runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the action in onClick. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default case.
     */
    public final int type;
    /**
     * The screen, fragment, dialog or adapter provider the action runs on. It must be the class
     * that the type's case casts to, or the click throws ClassCastException.
     */
    public final Object target;

    /**
     * Pairs an action code with its target. Nothing is checked here, so a mismatched pair fails
     * only when the view is clicked.
     */
    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        // Every case casts the target first and then acts on it. Each case ends the method, so no
        // case falls through into the next.
        switch (this.type) {

            case 0:
                // Code 0 is a deliberate no-op, so a view can carry this listener without
                // reacting.
                return;

            case 1:
                ArtistAlbumFragment artistAlbumFragment = (ArtistAlbumFragment) this.target;
                artistAlbumFragment.loadAlbums();
                return;

            case 2:
                ArtistSongFragment artistSongFragment = (ArtistSongFragment) this.target;
                // The adapter's whole song list is put into the shared cache under this key before
                // the batch screen starts, so the list is already stored when that screen opens.
                WeakCache.Companion.getInstance().put(artistSongFragment.getAdapter().getData(), "BATCH_SONG_LIST_DATA");
                BatchSongListActivity.ActivityLauncher.start(artistSongFragment.requireContext(), false, BatchScope.SINGLE_SONG, BaseBatchActivity.BatchTarget.SAVE_SONG, 1);
                return;

            case 3:
                AlbumMenuDialog albumMenuDialog = (AlbumMenuDialog) this.target;
                AppHolder permissionChecker = AppHolder.PermissionCheckerHolder.getInstance();
                Context context = albumMenuDialog.getContext();
                // The album callback runs only when the permission check passes. A null callback
                // is skipped, so the click then does nothing.
                if (AppHolder.checkPermission(permissionChecker, context)) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> onSetAlbum = albumMenuDialog.getOnSetAlbum();
                    if (onSetAlbum != null) {
                        onSetAlbum.invoke();
                    }
                }
                return;

            case 4:
                EvaluateDialog evaluateDialog = (EvaluateDialog) this.target;
                float rating = ((TabBaseBinding) evaluateDialog.getBinding()).progressView.ratingBar.getRating(); // Get rating from RatingBar
                // Exact float comparison works because RatingBar reports whole or step values. 5
                // opens the store, 0 does nothing and leaves the dialog open, and anything between
                // goes to the feedback page.
                boolean isFullRating = rating == 5.0F;
                // Rating 5 runs the store branch, 0 runs neither branch, and any other value, for
                // example 3, reaches showRatingPage(false).
                boolean isZeroRating = rating == 0.0F;

                if (isFullRating) {
                    Context context4 = evaluateDialog.requireContext();

                    boolean isGoogleMarketInstalled = false;
                    if (!TextUtils.isEmpty("com.android.vending")) {
                        try {
                            // If the package is not installed this lookup throws
                            // NameNotFoundException, which leaves the flag false instead of
                            // failing the click.
                            context4.getPackageManager().getApplicationInfo("com.android.vending", 8192);
                            isGoogleMarketInstalled = true;
                        } catch (PackageManager.NameNotFoundException e) {
                            isGoogleMarketInstalled = false;
                        }
                    }

                    // The two branches build the same market URI intent and differ only in
                    // setPackage. When the store app is found the intent is pinned to it;
                    // otherwise any app that handles the market scheme may open it.
                    if (isGoogleMarketInstalled) {
                        Context context1 = evaluateDialog.requireContext();
                        try {
                            if (!TextUtils.isEmpty("com.dratabex.cnmusic")) {
                                Uri uri = Uri.parse("market://details?id=com.dratabex.cnmusic");
                                Intent intent = new Intent("android.intent.action.VIEW", uri);
                                intent.setPackage("com.android.vending");
                                // NEW_TASK is added because the start goes through a plain Context
                                // taken from the dialog, not through an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context1.startActivity(intent);
                            }
                        } catch (Exception e2) {
                            // A failed start, for example when no app handles the URI, is only
                            // printed. The steps after the if/else still record the time, log the
                            // event and close the dialog.
                            e2.printStackTrace();
                        }
                    } else {
                        Context context1 = evaluateDialog.requireContext();
                        try {
                            if (!TextUtils.isEmpty("com.dratabex.cnmusic")) {
                                Uri uri = Uri.parse("market://details?id=com.dratabex.cnmusic");
                                Intent intent = new Intent("android.intent.action.VIEW", uri);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context1.startActivity(intent);
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    long currentTimeMillis = System.currentTimeMillis();
                    // The current time is saved as the last evaluation time on the store path
                    // only. A middle rating that goes to the feedback page does not update it.
                    AppSettings.INSTANCE.setLastEvaluateTime(currentTimeMillis);

                    // Log an event
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MusicApp.Companion.getContext());
                    firebaseAnalytics.logEvent("click_rate_go_google", null);

                    // The dialog closes only on the 5-star path. For ratings between 0 and 5 it
                    // stays open while showRatingPage(false) runs.
                    evaluateDialog.dismiss();
                } else if (!isZeroRating) {
                    evaluateDialog.showRatingPage(false);
                }
                return;

            case 5:
                HomeBackDialogFragment homeBackDialogFragment = (HomeBackDialogFragment) this.target;
                homeBackDialogFragment.dismiss();
                return;

            case 6:
                MusicCommentDialog musicCommentDialog = (MusicCommentDialog) this.target;
                AppHolder permissionChecker2 = AppHolder.PermissionCheckerHolder.getInstance();
                // The comment is sent only when the permission check passes; otherwise the click
                // has no visible effect.
                if (AppHolder.checkPermission(permissionChecker2, musicCommentDialog.requireContext())) {
                    // Get the text from EditText
                    String commentContent = kotlin.text.StringsKt.trim((CharSequence) ((CommentBaseBinding) musicCommentDialog.getBinding()).etContent.getText().toString()).toString();

                    // The text is trimmed first, so input of only spaces or newlines becomes empty
                    // and shows the empty-content toast instead of sending a request.
                    if (TextUtils.isEmpty(commentContent)) {
                        String emptyMessage = musicCommentDialog.getString(R.string.toast_content_empty);
                        UiExtKt.showToast(emptyMessage);
                    } else {
                        // showDialog(false) runs before the request is queued, so it is visible
                        // for the whole call; CommentPostAction receives the result through the
                        // observer.
                        musicCommentDialog.showDialog(false);
                        ApiViewModel commentViewModel = musicCommentDialog.getNetViewModel();
                        String songId = musicCommentDialog.songId;
                        LiveData enqueue = commentViewModel.enqueue(ApiFactory.getApiService().saveSongComment(songId, commentContent));

                        CommentPostAction commentPostAction = new CommentPostAction(musicCommentDialog);
                        // Observing with the dialog as lifecycle owner stops delivery once the
                        // dialog is destroyed.
                        enqueue.observe(musicCommentDialog, new ConstantTagObserver(commentPostAction, 6));
                    }
                }
                return;

            case 7:
                PlaylistMenuDialog playlistMenuDialog = (PlaylistMenuDialog) this.target;

                AppHolder permissionChecker3 = AppHolder.PermissionCheckerHolder.getInstance();
                Context playlistMenuContext = playlistMenuDialog.getContext(); // Get context

                // Like the album menu case, the add-to-queue callback runs only after the
                // permission check, and a null callback makes the click do nothing.
                if (AppHolder.checkPermission(permissionChecker3, playlistMenuContext)) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> onAddToQueue = playlistMenuDialog.getOnAddToQueue();
                    if (onAddToQueue != null) {
                        onAddToQueue.invoke();
                    }
                }
                return;

            case 8:
                PlayQueuedDialog playQueuedDialog = (PlayQueuedDialog) this.target;

                Dialog queuedDialog = playQueuedDialog.getDialog();
                if (queuedDialog != null) {
                    // The fragment's own Dialog is dismissed first when it exists, and then the
                    // fragment itself is dismissed.
                    queuedDialog.dismiss();
                }
                playQueuedDialog.dismiss();
                return;

            case 9:
                SubscribeProvider subscribeProvider = (SubscribeProvider) this.target;
                SubscribeArtistListActivity.Launcher.start(subscribeProvider.getContext());
                return;

            case 10:
                NewSongFragment newSongFragment = (NewSongFragment) this.target;
                newSongFragment.loadSongs();
                return;

            case 11:
                PlayListDetailActivity playListDetailActivity = (PlayListDetailActivity) this.target;
                // Song list and album are checked independently. Each non-null one starts the
                // description screen with its own extra key, so if both are set, two screens are
                // started.
                SongListInfo songListInfo = playListDetailActivity.songList;
                if (songListInfo != null) {
                    Intent descIntent = new Intent(playListDetailActivity, PlayListDescActivity.class);
                    descIntent.putExtra("songListInfo", songListInfo);
                    playListDetailActivity.startActivity(descIntent);
                }
                AlbumInfo albumInfo = playListDetailActivity.album;
                if (albumInfo != null) {
                    Intent albumDescIntent = new Intent(playListDetailActivity, PlayListDescActivity.class);
                    albumDescIntent.putExtra("albumInfo", albumInfo);
                    playListDetailActivity.startActivity(albumDescIntent);
                }
                return;

            case 12:
                QufenListActivity qufenListActivity = (QufenListActivity) this.target;
                qufenListActivity.finish();
                return;

            case 13:
                TvListActivity tvListActivity = (TvListActivity) this.target;
                tvListActivity.finish();
                return;

            case 14:
                LoginActivity loginActivity = (LoginActivity) this.target;
                // The login helper is created lazily on the first click, and its result callback
                // is attached at the same time. Later clicks reuse the same helper and callback.
                if (loginActivity.getGoogleLoginHelper() == null) {
                    loginActivity.setGoogleLoginHelper(new GoogleLoginHelper(loginActivity, loginActivity.getGoogleClientId()));
                    LoginResultCallback loginResultCallback = new LoginResultCallback(loginActivity);
                    loginActivity.getGoogleLoginHelper().setCallback(loginResultCallback);
                }
                GoogleLoginHelper googleLoginHelper = loginActivity.getGoogleLoginHelper();
                // This second null check covers the helper returned after the lazy setup above.
                if (googleLoginHelper != null) {
                    Intent signInIntent = googleLoginHelper.getSignInClient().getSignInIntent();

                    Activity helperActivity = googleLoginHelper.getActivity();
                    if (helperActivity != null) {
                        // The sign-in result returns to the helper's activity through
                        // onActivityResult with request code 1001, so code handling that result
                        // must use the same number.
                        helperActivity.startActivityForResult(signInIntent, 1001);
                    }
                }
                return;

            case 15:
                AlbumMenuDialogFragment albumMenuDialogFragment = (AlbumMenuDialogFragment) this.target;

                // showDialog(false) runs before the share request is queued on the fragment's view
                // model.
                albumMenuDialogFragment.showDialog(false);

                ApiViewModel shareViewModel = albumMenuDialogFragment.getNetViewModel();
                AlbumInfo menuAlbumInfo = albumMenuDialogFragment.albumInfo;
                LiveData shareLiveData =
                        shareViewModel.shareNow(menuAlbumInfo != null ? Integer.valueOf(menuAlbumInfo.getAlbumId()) : null, 3);

                AlbumShareCallback albumShareCallback = new AlbumShareCallback(albumMenuDialogFragment);
                shareLiveData.observe(albumMenuDialogFragment, new RouteTagObserver(albumShareCallback, 16));
                // break has the same effect as the return used by the other cases, because nothing
                // follows the switch.
                break;

            case 16:
                PlaylistAddActivity playlistAddActivity = (PlaylistAddActivity) this.target;
                Dialog currentDialog = playlistAddActivity.playlistDialog;
                // A new create-playlist dialog is built only when none is stored or the stored one
                // is hidden. This stops a double tap from stacking two dialogs.
                if (currentDialog == null || !currentDialog.isShowing()) {
                    CreatePlaylistDialog createPlaylistDialog = new CreatePlaylistDialog(playlistAddActivity, new PlaylistNameInputCallback(playlistAddActivity));
                    // The new dialog is stored on the activity so the next click can see whether
                    // it is still showing.
                    playlistAddActivity.playlistDialog = createPlaylistDialog;
                    createPlaylistDialog.show();
                }
                return;

            case 17:
                ReportDialogFragment reportDialogFragment = (ReportDialogFragment) this.target;

                // A report needs a selected reason. With none, the toast asks the user to choose
                // one and no request is sent.
                if (reportDialogFragment.selectedReason != null) {
                    reportDialogFragment.showDialog(false);

                    ApiViewModel reportViewModel = reportDialogFragment.getNetViewModel();
                    ReportReason reportReason = reportDialogFragment.selectedReason;
                    // The reason was already checked for null above, so this branch always reads
                    // its id.
                    String reasonId = reportReason != null ? reportReason.id : null;
                    String dataId = reportDialogFragment.dataId;

                    LiveData reportLiveData =
                            reportViewModel.enqueue(ApiFactory.getApiService().reportContent(reasonId, dataId, 2));

                    ReportSubmitCallback reportSubmitCallback = new ReportSubmitCallback(reportDialogFragment);
                    // The observer is bound to the report fragment, and ReportSubmitCallback
                    // handles the result.
                    reportLiveData.observe(reportDialogFragment, new RouteTagObserver(reportSubmitCallback, 22));
                } else {
                    String chooseMessage = reportDialogFragment.getString(R.string.choose_report);
                    UiExtKt.showToast(chooseMessage);
                }
                return;

            case 18:
                RadioClockActivity radioClockActivity = (RadioClockActivity) this.target;
                radioClockActivity.finish();
                return;

            case 19:
                RadioClockListActivity radioClockListActivity = (RadioClockListActivity) this.target;

                // This toggles select-all by count alone. With 3 items and 3 selected ids the set
                // is cleared; with 2 selected it is rebuilt with all 3 ids.
                if (radioClockListActivity.selectedIds.size() == radioClockListActivity.itemAdapter.getData().size()) {
                    radioClockListActivity.selectedIds.clear();
                } else {
                    // Clearing before the loop means the set ends up holding exactly the ids of
                    // the current items, with none left over from rows that were removed.
                    radioClockListActivity.selectedIds.clear();
                    int index = 0;
                    // Each item must be a RadioClockDB, because its id is added as a Long. Clear
                    // and fill follow the same rule for an empty list: 0 equals 0, so the set is
                    // cleared.
                    for (Object obj : radioClockListActivity.itemAdapter.getData()) {
                        int i = index + 1;
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        RadioClockDB radioClockDB = (RadioClockDB) obj;
                        radioClockListActivity.selectedIds.add(Long.valueOf(radioClockDB.getId()));
                        index = i;
                    }
                }
                // The title is refreshed after either branch, so it always matches the new
                // selection count.
                radioClockListActivity.updateSelectionTitle();
                return;

            case 20:
                RadioCountdownListActivity radioCountdownListActivity = (RadioCountdownListActivity) this.target;

                // The countdown list uses the same count-based select-all toggle as the clock
                // list, but it reads the data through getAdapter().
                if (radioCountdownListActivity.selectedIds.size() == radioCountdownListActivity.getAdapter().getData().size()) {
                    radioCountdownListActivity.selectedIds.clear();
                } else {
                    radioCountdownListActivity.selectedIds.clear();
                    int index2 = 0;
                    for (Object obj : radioCountdownListActivity.getAdapter().getData()) {
                        int i2 = index2 + 1;
                        if (index2 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each item must be a RadioCountdownDB for its id to be collected.
                        RadioCountdownDB radioCountdownDB = (RadioCountdownDB) obj;
                        radioCountdownListActivity.selectedIds.add(Long.valueOf(radioCountdownDB.getId()));
                        index2 = i2;
                    }
                }
                // The selection UI is refreshed after either branch so it stays in line with the
                // set.
                radioCountdownListActivity.updateSelectionUi();
                return;

            case 21:
                RadioFragment radioFragment = (RadioFragment) this.target;

                RadioStationInfo radioStationInfo = radioFragment.currentStation;
                // The countdown screen opens only when a station is current, and that station is
                // passed as an extra. With none selected, the click does nothing.
                if (radioStationInfo != null) {
                    Context stationContext = radioFragment.requireContext();

                    Intent countdownIntent = new Intent(stationContext, RadioCountdownActivity.class);
                    countdownIntent.putExtra("radioStationInfo", radioStationInfo);
                    stationContext.startActivity(countdownIntent);
                }
                return;

            case 22:
                SearchResultFragment searchResultFragment = (SearchResultFragment) this.target;
                // The search runs again with the fragment's stored keyword, not with any new
                // input.
                searchResultFragment.loadSearchResult(searchResultFragment.keyword);
                return;

            case 23:
                Context aboutUsContext = (AboutUsActivity) this.target;

                // The shared text is the slogan string, then a newline, then the store listing
                // link for the app.
                String shareText = aboutUsContext.getString(R.string.login_slogan) + "\nhttps://play.google.com/store/apps/details?id=com.dratabex.cnmusic";

                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TEXT", shareText);

                // A chooser wraps the SEND intent, so the user picks the target app each time
                // instead of a saved default.
                aboutUsContext.startActivity(Intent.createChooser(shareIntent, (CharSequence) "Share"));
                return;

            case 24:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;

                // Get text from EditText
                String feedbackContent = kotlin.text.StringsKt.trim((CharSequence) ((ActivityCommentInputBaseBinding) feedbackActivity.getBinding()).etContent.getText().toString()).toString();

                // As with comments, the feedback is trimmed before the empty check, so blank input
                // shows a toast instead of being sent.
                if (TextUtils.isEmpty(feedbackContent)) {
                    String feedbackEmptyMessage = feedbackActivity.getString(R.string.toast_content_empty);
                    UiExtKt.showToast(feedbackEmptyMessage);
                } else {
                    // showDialog(false) runs, then the feedback request is queued with the trimmed
                    // text and a fixed second argument.
                    feedbackActivity.showDialog(false);

                    LiveData feedbackLiveData = feedbackActivity.getNetViewModel().enqueue(ApiFactory.getApiService().submitFeedback(feedbackContent, "华语歌曲"));
                    FeedbackCallback feedbackCallback = new FeedbackCallback(feedbackActivity);
                    // FeedbackCallback handles the result, and the activity as lifecycle owner
                    // limits delivery to while it is alive.
                    feedbackLiveData.observe(feedbackActivity, new ConstantTagObserver(feedbackCallback, 26));
                }
                return;

            case 25:
                AccountActivity accountActivity = (AccountActivity) this.target;
                accountActivity.finish();
                return;

            case 26:
                SubscribeArtistListActivity subscribeArtistListActivity = (SubscribeArtistListActivity) this.target;
                subscribeArtistListActivity.loadArtists();
                return;

            case 27:
                UserLikeActivity userLikeActivity = (UserLikeActivity) this.target;
                userLikeActivity.finish();
                return;

            case 28:
                UserLikeAlbumFragment userLikeAlbumFragment = (UserLikeAlbumFragment) this.target;
                userLikeAlbumFragment.loadAlbums();
                return;

            default:
                UserLikeRadioFragment userLikeRadioFragment = (UserLikeRadioFragment) this.target;

                // The batch screen opens only when the liked-radio list has items; an empty list
                // makes the click do nothing.
                if (!userLikeRadioFragment.getAdapter().getData().isEmpty()) {
                    // The list is cached under the radio key before the start, in the same way the
                    // song batch case stores its list before starting.
                    WeakCache.Companion.getInstance().put(userLikeRadioFragment.getAdapter().getData(), "BATCH_RADIO_LIST_DATA");
                    Context radioContext = userLikeRadioFragment.requireContext();

                    Intent batchIntent = new Intent(radioContext, BatchRadioListActivity.class);
                    // The extras set editing on, no scope, the save-radio target and type 0. The
                    // song batch case passes its values through a launcher instead.
                    batchIntent.putExtra("canEdit", true);
                    batchIntent.putExtra("scope", BatchScope.NONE);
                    batchIntent.putExtra("target", BaseBatchActivity.BatchTarget.SAVE_RADIO);
                    batchIntent.putExtra("type", 0);

                    radioContext.startActivity(batchIntent);
                }
                return;
        }
    }
}
