/*
 * Bundles the bodies of many unrelated callbacks, including list-row clicks, a time-wheel pick, an
 * artist letter search, task completions, player-listener events and a display refresh-rate
 * update, into one class so that a single object can be handed to any of these listener
 * interfaces. Each instance carries a target, which every method casts to the type it expects, and
 * a kind number. Methods with more than one body switch on kind; the rest ignore it. Because each
 * branch casts target unconditionally, the kind and target given to the constructor must match, or
 * the call throws ClassCastException.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.databinding.ArtistListBinding;

import app.callback.v0_2;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.MusicApp;
import com.dratabex.popmusic.logic.bean.AlbumInfo;
import com.dratabex.popmusic.logic.bean.ArtistListInfo;
import com.dratabex.popmusic.logic.bean.CommentInfo;
import com.dratabex.popmusic.logic.bean.RadioStationInfo;
import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.logic.bean.SongListInfo;
import com.dratabex.popmusic.logic.bean.localdb.RadioClockDB;
import com.dratabex.popmusic.logic.bean.localdb.RadioCountdownDB;
import com.dratabex.popmusic.logic.service.RadioCountDownService;
import com.dratabex.popmusic.ui.artist.ArtistAlbumFragment;
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity;
import com.dratabex.popmusic.ui.batch.BaseBatchActivity;
import com.dratabex.popmusic.ui.custom.MusicCommentDialog;
import com.dratabex.popmusic.ui.custom.SideBarView;
import com.dratabex.popmusic.ui.discover.ArtistListFragment;
import com.dratabex.popmusic.ui.list.NewAlbumFragment;
import com.dratabex.popmusic.ui.list.PlayListDetailActivity;
import com.dratabex.popmusic.ui.list.PlayListFragment;
import com.dratabex.popmusic.ui.list.TvListActivity;
import com.dratabex.popmusic.ui.play.AlbumMenuDialogFragment;
import com.dratabex.popmusic.ui.play.ReportDialogFragment;
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment;
import com.dratabex.popmusic.ui.radio.RadioCategoryFragment;
import com.dratabex.popmusic.ui.radio.RadioClockActivity;
import com.dratabex.popmusic.ui.radio.RadioClockListActivity;
import com.dratabex.popmusic.ui.radio.RadioCountdownListActivity;
import com.dratabex.popmusic.ui.radio.RadioFragment;
import com.dratabex.popmusic.ui.radio.RadioPlayActivity;
import com.dratabex.popmusic.ui.user.SubscribeArtistListActivity;
import com.dratabex.popmusic.ui.user.UserLikeRadioFragment;
import com.dratabex.popmusic.ui.user.UserLikeSongFragment;
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity;
import com.dratabex.popmusic.ui.user.UserPlaylistSongListFragment;

import account.AppHolder;
import app.api.ApiViewModel;
import batch.BatchItem;
import app.cache.SongPlayer;
import app.cache.WeakCache;
import app.discover.callbacks.ArtistListScrollToPosition;
import app.support.Preconditions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import app.dispatch3.RouteTagObserver;
import app.player.PlaylistPlayer;
import app.ui.listeners.ArtistSubscribeAction;
import app.ui.listeners.RefreshArtistListAction;
import app.ui.listeners.ToastMessageShower;
import app.util.UiExtKt;
import app.artist.ArtistSubscriptionViewModel;
import viewmodel.LetterPositionSearch;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Each method reads only the two final fields and keeps no other state, so an instance can be
 * reused for any number of callbacks without being reset.
 */
public final class CallbackDispatcher implements n9.a_2, n9.d, k0.d, OnItemChildClickListener, OnItemClickListener, OnTimeSelectedListener, SideBarView.OnTouchLetterChangeListener, h5.f_2, z5.b_2.a_2, d8.o_2.a_2, d8.o_2.b_2, d8.g_2, j6.a_2.d, e8.j_2.b_2.a_2, yb.a_2.a_3 {
    /**
     * Cast on entry by every method to the object that method works on, e.g. a fragment or
     * activity for row clicks and a task completion source for the default branch of v.
     */
    public final Object target;
    // Selects which callback body runs for the shared interface methods.
    public final int kind;

    /**
     * Both values are fixed for the object's lifetime; nothing here checks that kind and target
     * agree.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Asks provider for the connector, calls connector.a with tag "clx" and, only if that returns
     * null, again with "crash". If both return null, nothing else happens and the fields of
     * controller and listener stay as they were.
     */
    @Override
    public void a(yb.b_2 provider) {
        cb.a_2 controller = (cb.a_2) this.target;
        Log.isLoggable("FirebaseCrashlytics", 3);
        za.a_2 connector = (za.a_2) provider.get();
        u1.a_2 eventLogger = new u1.a_2(connector);
        cb.b_2 listener = new cb.b_2();
        za.b_2 handle = connector.a("clx", listener);
        if (handle == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            handle = connector.a("crash", listener);
        }

        if (handle != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            eb.d receiver = new eb.d();
            eb.c_2 blockingLogger = new eb.c_2(eventLogger, TimeUnit.MILLISECONDS);
            // The entries already held in controller.c are fed to receiver.d before receiver and
            // blockingLogger are assigned, and both steps run under controller's monitor. Any code
            // that locks the same object sees either the old pair or the new pair with the replay
            // already done.
            synchronized(controller) {
                Iterator iterator = ((ArrayList<fb.a_2>) controller.c).iterator();

                while(iterator.hasNext()) {
                    fb.a_2 breadcrumbHandler = (fb.a_2)iterator.next();
                    receiver.d(breadcrumbHandler);
                }

                // The same two objects go to both listener and controller, so both hold identical
                // references afterwards.
                listener.b = receiver;
                listener.a = blockingLogger;
                controller.b = receiver;
                controller.a = blockingLogger;
            }
        }

    }

    /**
     * Ignores kind: the stored exception is passed to the e method of each listener object this
     * consumer receives.
     */
    @Override
    public void accept(Object o) {
        Exception e = (Exception)this.target;
        h6.h_2.a_2 listener = (h6.h_2.a_2)o;
        listener.e(e);
    }

    /**
     * Kind 0 inspects the task result; every other kind forwards the task's outcome to the
     * completion source held in target.
     */
    @Override
    public Object v(n9.i_2 task) {
        switch(this.kind) {
            case 0:
                ((l0_2) this.target).getClass();
                // On success the method returns true whether or not the delete call succeeds, so a
                // file that remains on disk does not change the result. On failure it returns
                // false.
                if (task.n()) {
                    b0_2 report = (b0_2)task.j();
                    report.c();
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    File reportFile = report.b();
                    if (reportFile.delete()) {
                        reportFile.getPath();
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        return true;
                    } else {
                        reportFile.getPath();
                        return true;
                    }
                } else {
                    task.i();
                    return false;
                }
            default:
                n9.j_2 completionSource = (n9.j_2)this.target;
                ExecutorService executor = n0_2.a;
                // Copies the outcome across: a successful task's value goes to d, a failed task's
                // exception to c. requireNonNull throws NullPointerException if i returns null, so
                // c never receives null.
                if (task.n()) {
                    completionSource.d(task.j());
                } else {
                    Exception exception = task.i();
                    Objects.requireNonNull(exception);
                    completionSource.c(exception);
                }

                return null;
        }
    }

    /**
     * Computes timeUs times seekMap.e divided by 1,000,000, multiplying first so the division
     * truncates only once. For example, with e = 44,100 and timeUs = 500,000 the value is 22,050.
     * The other arguments are 0 and j minus 1. The product must fit in a long.
     */
    @Override
    public long b(long timeUs) {
        j6.p_2 seekMap = (j6.p_2)this.target;
        return d8.f0_2.j(timeUs * seekMap.e / 1000000L, 0L, seekMap.j - 1L);
    }

    /**
     * One switch routes clicks for many list screens. Each case reads the row at position from its
     * screen's adapter and branches on the clicked view id. Every case except 3 then calls
     * Preconditions.logClick with the screen name, the row and the view. Kinds with no case,
     * including 4 and 9, fall into the default branch.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View itemView, int position) {
        switch(this.kind) {
            case 1:
                ArtistAlbumFragment artistAlbumFragment = (ArtistAlbumFragment)this.target;
                // These checks throw NullPointerException for a null target or view before any row
                // is read.
                Intrinsics.checkNotNullParameter(artistAlbumFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                AlbumInfo item = artistAlbumFragment.getAdapter().getData().get(position);
                int id = itemView.getId();
                if (id == R.id.cl_root) {
                    PlayListDetailActivity.DetailLauncher.startByAlbum(artistAlbumFragment.requireActivity(), item.getAlbumId(), item.getArtistId(), true);
                } else if (id == R.id.iv_menu && !UiExtKt.isDialogShowing(artistAlbumFragment.getMenuDialog())) {
                    Intrinsics.checkNotNullParameter(item, "albumInfo");
                    AlbumMenuDialogFragment menuDialogFragment = new AlbumMenuDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("albumInfo", item);
                    bundle.putBoolean("hideArtistDetail", true);
                    menuDialogFragment.setArguments(bundle);
                    // The new dialog is stored before show so that the next tap's isDialogShowing
                    // check sees it.
                    artistAlbumFragment.setMenuDialog(menuDialogFragment);
                    menuDialogFragment.show(artistAlbumFragment.getChildFragmentManager(), "AlbumMenuDialogFragment");
                }

                Preconditions.logClick("ArtistAlbumFragment", item, itemView);
                break;
            case 2:
                BaseBatchActivity batchActivity = (BaseBatchActivity)this.target;
                Intrinsics.checkNotNullParameter(batchActivity, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                // isDeleteById decides what toggleSelect receives: the row's BatchItem delete id,
                // or the row position itself.
                if (batchActivity.isDeleteById()) {
                    batchActivity.toggleSelect(((BatchItem) batchActivity.getAdapter().getData().get(position)).getDeleteId());
                } else {
                    batchActivity.toggleSelect(position);
                }

                Preconditions.logClick(batchActivity.getClass().getSimpleName(), batchActivity.getAdapter().getData().get(position), itemView);
                break;
            case 3:
                MusicCommentDialog commentDialog = (MusicCommentDialog)this.target;
                Intrinsics.checkNotNullParameter(commentDialog, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                CommentInfo commentInfo = commentDialog.getCommentAdapter().getData().get(position);
                // Only the menu icon acts, and only while no report dialog is showing; taps
                // elsewhere do nothing and, unlike the other cases, no click is logged. The id is
                // sent as text, e.g. 42 becomes "42".
                if (itemView.getId() == R.id.iv_menu && !UiExtKt.isDialogShowing(commentDialog.getReportDialog())) {
                    String commentId = String.valueOf(commentInfo.getCommentId());
                    ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("dataId", commentId);
                    reportDialogFragment.setArguments(bundle2);
                    commentDialog.setReportDialog(reportDialogFragment);
                    // The callback receives the dialog and the row position, so the submit handler
                    // knows which comment was reported.
                    reportDialogFragment.setOnSubmit(new CommentReportCallback(commentDialog, position));
                    DialogFragment mDialogFragment = commentDialog.getReportDialog();
                    if (mDialogFragment != null) {
                        mDialogFragment.show(commentDialog.getChildFragmentManager(), "ReportDialogFragment");
                    }
                }
                break;
            case 5:
                NewAlbumFragment newAlbumFragment = (NewAlbumFragment)this.target;
                Intrinsics.checkNotNullParameter(newAlbumFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                AlbumInfo item2 = newAlbumFragment.getAdapter().getData().get(position);
                int id2 = itemView.getId();
                if (id2 == R.id.cl_root) {
                    // Same flow as kind 1, except that hideArtistDetail is false, so the menu is
                    // built with that flag off.
                    PlayListDetailActivity.DetailLauncher.startByAlbum(newAlbumFragment.requireActivity(), item2.getAlbumId(), item2.getArtistId(), true);
                } else if (id2 == R.id.iv_menu && !UiExtKt.isDialogShowing(newAlbumFragment.getMenuDialog())) {
                    Intrinsics.checkNotNullParameter(item2, "albumInfo");
                    AlbumMenuDialogFragment menuDialogFragment2 = new AlbumMenuDialogFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("albumInfo", item2);
                    bundle2.putBoolean("hideArtistDetail", false);
                    menuDialogFragment2.setArguments(bundle2);
                    newAlbumFragment.setMenuDialog(menuDialogFragment2);
                    menuDialogFragment2.show(newAlbumFragment.getChildFragmentManager(), "AlbumMenuDialogFragment");
                }

                Preconditions.logClick("NewAlbumFragment", item2, itemView);
                break;
            case 6:
                PlayListDetailActivity playListDetailActivity = (PlayListDetailActivity)this.target;
                Intrinsics.checkNotNullParameter(playListDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                SongInfo songInfo = playListDetailActivity.getAdapter().getData().get(position);
                int clickedId = itemView.getId();
                // The more icon opens a song menu with the row's scope, unless one is already
                // showing. A tap on the row body plays the whole adapter list starting at the
                // tapped position.
                if (clickedId == R.id.iv_more) {
                    if (!UiExtKt.isDialogShowing(playListDetailActivity.getSongMenuFragment())) {
                        int scope = songInfo.getScope();
                        SongMenuDialogFragment songMenuDialog = SongMenuDialogFragment.SongMenuFactory.INSTANCE.newInstance(songInfo, scope, false);
                        playListDetailActivity.setSongMenuFragment(songMenuDialog);
                        // Every song menu in this class is shown under the tag
                        // "AlbumMenuDialogFragment", including the ones built by kind 16 and the
                        // default branch.
                        songMenuDialog.show(playListDetailActivity.getSupportFragmentManager(), "AlbumMenuDialogFragment");
                    }
                } else if (clickedId == R.id.ll_item) {
                    SongPlayer player = SongPlayer.INSTANCE;
                    player.getClass();
                    SongPlayer.playSong(playListDetailActivity, playListDetailActivity.getAdapter().getData(), position, false, true);
                }

                Preconditions.logClick("PlayListDetailActivity", songInfo, itemView);
                break;
            case 7:
                PlayListFragment playListFragment = (PlayListFragment)this.target;
                Intrinsics.checkNotNullParameter(playListFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                SongListInfo songListInfo = playListFragment.getRecentAdapter().getData().get(position);
                // The row's songlist id is the only value passed to the detail screen, and it is
                // read from the recent adapter, not a main one.
                UserPlaylistDetailActivity.Starter.start(playListFragment.requireContext(), songListInfo.getSonglistId());
                Preconditions.logClick("PlayListFragment", songListInfo, itemView);
                break;
            case 8:
                TvListActivity tvListActivity = (TvListActivity)this.target;
                Intrinsics.checkNotNullParameter(tvListActivity, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                SongInfo songInfo2 = tvListActivity.getAdapter().getData().get(position);
                // Any view id in the row starts playback of the full list from position.
                SongPlayer.playSong(tvListActivity, tvListActivity.getAdapter().getData(), position, false, true);
                Preconditions.logClick("TvListActivity", songInfo2, itemView);
                break;
            case 10:
                RadioClockListActivity radioClockListActivity = (RadioClockListActivity)this.target;
                Intrinsics.checkNotNullParameter(radioClockListActivity, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                RadioClockDB radioClockDB = radioClockListActivity.itemAdapter.getData().get(position);
                // In selection mode a tap toggles the row id in selectedIds, so tapping twice
                // leaves the set as it was. Outside selection mode, a row without a station opens
                // nothing but is still logged.
                if (radioClockListActivity.inSelectionMode) {
                    if (radioClockListActivity.selectedIds.contains(radioClockDB.getId())) {
                        radioClockListActivity.selectedIds.remove(radioClockDB.getId());
                    } else {
                        radioClockListActivity.selectedIds.add(radioClockDB.getId());
                    }

                    radioClockListActivity.updateSelectionTitle();
                } else {
                    RadioStationInfo radioStationInfo = radioClockDB.getRadioStationInfo();
                    if (radioStationInfo != null) {
                        long dbId = radioClockDB.getId();
                        Intent intent = new Intent(radioClockListActivity, RadioClockActivity.class);
                        intent.putExtra("radioStationInfo", radioStationInfo);
                        intent.putExtra("dbId", dbId);
                        radioClockListActivity.startActivity(intent);
                    }
                }

                Preconditions.logClick("RadioClockListActivity", radioClockDB, itemView);
                break;
            case 11:
                RadioCountdownListActivity radioCountdownListActivity = (RadioCountdownListActivity)this.target;
                Intrinsics.checkNotNullParameter(radioCountdownListActivity, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                RadioCountdownDB radioCountdownDB = radioCountdownListActivity.getAdapter().getData().get(position);
                int countdownViewId = itemView.getId();
                // The status icon pauses or resumes the countdown service. When no service exists
                // nothing happens, and the click is still logged.
                if (countdownViewId == R.id.iv_status) {
                    RadioCountDownService service = MusicApp.radioCountDownService;
                    if (service != null) {
                        // Only the countdown that is currently loaded can be toggled.
                        if (radioCountdownDB.getId() != service.finishedAt) {
                            // This return also skips the logClick call at the end of the case, so
                            // taps on rows that are not current go unlogged.
                            return;
                        }

                        if (!service.paused) {
                            service.pause();
                        } else {
                            service.start2();
                        }
                    }
                } else if (countdownViewId == R.id.ll_root) {
                    if (radioCountdownListActivity.editMode) {
                        if (radioCountdownListActivity.selectedIds.contains(radioCountdownDB.getId())) {
                            radioCountdownListActivity.selectedIds.remove(radioCountdownDB.getId());
                        } else {
                            radioCountdownListActivity.selectedIds.add(radioCountdownDB.getId());
                        }

                        radioCountdownListActivity.updateSelectionUi();
                    } else {
                        RadioCountDownService service = MusicApp.radioCountDownService;
                        // True only when a service exists and its finishedAt already equals this
                        // row's id; a row that is already current is not restarted.
                        boolean current = service != null && service.finishedAt == radioCountdownDB.getId();

                        // Each assignment re-reads the static service field and checks it for null
                        // separately. startWithDuration receives countdownTime times 60,000, e.g.
                        // 30 gives 1,800,000. The product is an int multiplication.
                        if (!current) {
                            RadioCountDownService mCountDownService = MusicApp.radioCountDownService;
                            if (mCountDownService != null) {
                                mCountDownService.currentStation = radioCountdownDB.getRadioStationInfo();
                            }

                            RadioCountDownService idService = MusicApp.radioCountDownService;
                            if (idService != null) {
                                idService.finishedAt = radioCountdownDB.getId();
                            }

                            RadioCountDownService timerService = MusicApp.radioCountDownService;
                            if (timerService != null) {
                                timerService.startWithDuration(radioCountdownDB.getCountdownTime() * 1000 * 60);
                            }
                        }

                        // Rows without a station are left out of the play list, and startIndex
                        // drops by one for each such row before the tapped one so that it still
                        // points at the tapped station. For example, rows [A, none, B, C] with a
                        // tap at 2 give list [A, B, C] and index 1, which is B. If the tapped row
                        // has no station, the index lands on the next row that has one.
                        ArrayList list = new ArrayList();
                        int startIndex = position;
                        int rowIndex = 0;
                        Iterator iterator = radioCountdownListActivity.getAdapter().getData().iterator();

                        while(iterator.hasNext()) {
                            RadioStationInfo stationInfo = ((RadioCountdownDB)iterator.next()).getRadioStationInfo();
                            if (stationInfo != null) {
                                list.add(stationInfo);
                            } else if (rowIndex < position) {
                                startIndex--;
                            }
                            rowIndex++;
                        }

                        // Both cache entries are written before the play screen is started.
                        WeakCache.WeakCacheHolder.INSTANCE.getInstance().put(list, "RADIO_SINGLE_PLAY");
                        WeakCache.WeakCacheHolder.INSTANCE.getInstance().put(startIndex, "RADIO_SINGLE_PLAY_POSITION");
                        radioCountdownListActivity.startActivity(new Intent(radioCountdownListActivity, RadioPlayActivity.class));
                        // Runs after the activity start so that the rows redraw, since the current
                        // countdown may have changed above.
                        radioCountdownListActivity.getAdapter().notifyDataSetChanged();
                    }
                }

                Preconditions.logClick("RadioCountdownListActivity", radioCountdownDB, itemView);
                break;
            case 12:
                RadioFragment radioFragment = (RadioFragment)this.target;
                Intrinsics.checkNotNullParameter(radioFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                // Each category fragment whose hashCode equals the view model's current category
                // id is told to show the tapped station and then to reload with true. If none
                // match, only the click is logged.
                Iterator iterator2 = radioFragment.categoryFragments.iterator();

                while(iterator2.hasNext()) {
                    RadioCategoryFragment fragment = (RadioCategoryFragment)iterator2.next();
                    if (fragment.hashCode() == radioFragment.getViewModel().getCurrentCategoryId()) {
                        fragment.showStation(position);
                        fragment.loadStations(true);
                    }
                }

                // The logged row comes from the radio list dialog's adapter, not from any category
                // fragment.
                Preconditions.logClick("RadioFragment", radioFragment.getRadioListDialog().getAdapter().getData().get(position), itemView);
                break;
            case 13:
                RadioPlayActivity radioPlayActivity = (RadioPlayActivity)this.target;
                Intrinsics.checkNotNullParameter(radioPlayActivity, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                PlaylistPlayer<RadioStationInfo> radioPlayer = radioPlayActivity.player;
                // With no player the tap does nothing, but the row is still logged.
                if (radioPlayer != null) {
                    radioPlayer.playIndex(position);
                }

                Preconditions.logClick("RadioPlayActivity", radioPlayActivity.getListDialog().getAdapter().getData().get(position), itemView);
                break;
            case 14:
                SubscribeArtistListActivity subscribeArtistListActivity = (SubscribeArtistListActivity)this.target;
                Intrinsics.checkNotNullParameter(subscribeArtistListActivity, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                ArtistListInfo info = subscribeArtistListActivity.getAdapter().getData().get(position);
                int subscribeViewId = itemView.getId();
                // A tap on the row body opens the artist detail screen. The subscribe label acts
                // only when the permission check passes: isSubscribed equal to 0 subscribes, and
                // any other value asks for confirmation before unsubscribing.
                if (subscribeViewId == R.id.ll_root) {
                    int artistId = info.getArtistId();
                    Intent intent = new Intent(subscribeArtistListActivity, ArtistDetailActivity.class);
                    intent.putExtra("artistId", artistId);
                    subscribeArtistListActivity.startActivity(intent);
                } else if (subscribeViewId == R.id.tv_subscribe) {
                    if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), subscribeArtistListActivity)) {
                        if (info.isSubscribed() == 0) {
                            ArtistSubscriptionViewModel viewModel = (ArtistSubscriptionViewModel)subscribeArtistListActivity.getViewModel().getValue();
                            ApiViewModel apiViewModel = subscribeArtistListActivity.getNetViewModel();
                            RefreshArtistListAction refreshAction = new RefreshArtistListAction(subscribeArtistListActivity);
                            ToastMessageShower toastShower = ToastMessageShower.INSTANCE;
                            viewModel.getClass();
                            // The refresh action and the toast shower are passed in so the view
                            // model can report back after the request completes.
                            viewModel.subscribeArtist(apiViewModel, subscribeArtistListActivity, info, refreshAction, toastShower);
                        } else {
                            ArtistSubscriptionViewModel viewModel = (ArtistSubscriptionViewModel)subscribeArtistListActivity.getViewModel().getValue();
                            ArtistSubscribeAction subscribeAction = new ArtistSubscribeAction(subscribeArtistListActivity, info);
                            viewModel.getClass();
                            viewModel.confirmUnsubscribe(subscribeArtistListActivity, info, subscribeAction);
                        }
                    }
                }

                Preconditions.logClick("SubscribeArtistListActivity", info, itemView);
                break;
            case 15:
                UserLikeRadioFragment likeRadioFragment = (UserLikeRadioFragment)this.target;
                Intrinsics.checkNotNullParameter(likeRadioFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                // Caches the whole liked-station list and the tapped position, then opens the play
                // screen; any view id in the row does the same.
                WeakCache.WeakCacheHolder.INSTANCE.getInstance().put(likeRadioFragment.getAdapter().getData(), "RADIO_SINGLE_PLAY");
                WeakCache.WeakCacheHolder.INSTANCE.getInstance().put(position, "RADIO_SINGLE_PLAY_POSITION");
                Context context = likeRadioFragment.requireContext();
                context.startActivity(new Intent(context, RadioPlayActivity.class));
                Preconditions.logClick("UserLikeRadioFragment", likeRadioFragment.getAdapter().getData().get(position), itemView);
                break;
            case 16:
                UserLikeSongFragment likeSongFragment = (UserLikeSongFragment)this.target;
                Intrinsics.checkNotNullParameter(likeSongFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                SongInfo songInfo3 = likeSongFragment.getAdapter().getData().get(position);
                int likeViewId = itemView.getId();
                if (likeViewId == R.id.iv_more) {
                    // Builds the menu directly with songInfo, scope and hideArtistDetail set to
                    // false, where kind 6 goes through the menu factory instead. Storing the
                    // dialog in songMenuDialog lets the next tap's isDialogShowing check see it.
                    if (!UiExtKt.isDialogShowing(likeSongFragment.songMenuDialog)) {
                        int scope = songInfo3.getScope();
                        SongMenuDialogFragment songMenuDialogFragment = new SongMenuDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("songInfo", songInfo3);
                        bundle.putInt("scope", scope);
                        bundle.putBoolean("hideArtistDetail", false);
                        songMenuDialogFragment.setArguments(bundle);
                        likeSongFragment.songMenuDialog = songMenuDialogFragment;
                        songMenuDialogFragment.show(likeSongFragment.getChildFragmentManager(), "AlbumMenuDialogFragment");
                    }
                } else if (likeViewId == R.id.ll_item) {
                    SongPlayer player = SongPlayer.INSTANCE;
                    SongPlayer.playSong(likeSongFragment.requireActivity(), likeSongFragment.getAdapter().getData(), position, false, true);
                }

                Preconditions.logClick("UserLikeSongFragment", songInfo3, itemView);
                break;
            default:
                // Reached by any kind without its own case, so target must be a
                // UserPlaylistSongListFragment here. Otherwise the cast throws.
                UserPlaylistSongListFragment songListFragment = (UserPlaylistSongListFragment)this.target;
                Intrinsics.checkNotNullParameter(songListFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                SongInfo songInfo4 = songListFragment.getAdapter().getData().get(position);
                int id3 = itemView.getId();
                if (id3 == R.id.iv_more) {
                    // Same menu and play flow as kind 16, applied to this fragment's adapter and
                    // songMenuDialog field.
                    if (!UiExtKt.isDialogShowing(songListFragment.songMenuDialog)) {
                        int scope = songInfo4.getScope();
                        SongMenuDialogFragment songMenuDialogFragment = new SongMenuDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("songInfo", songInfo4);
                        bundle.putInt("scope", scope);
                        bundle.putBoolean("hideArtistDetail", false);
                        songMenuDialogFragment.setArguments(bundle);
                        songListFragment.songMenuDialog = songMenuDialogFragment;
                        songMenuDialogFragment.show(songListFragment.getChildFragmentManager(), "AlbumMenuDialogFragment");
                    }
                } else if (id3 == R.id.ll_item) {
                    SongPlayer player = SongPlayer.INSTANCE;
                    SongPlayer.playSong(songListFragment.requireActivity(), songListFragment.getAdapter().getData(), position, false, true);
                }

                Preconditions.logClick("UserPlaylistSongListFragment", songInfo4, itemView);
                break;
        }

    }

    /**
     * Kinds registered as the item click listener get the row's root view, as a child click would.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
        onItemChildClick(adapter, itemView, position);
    }

    /**
     * Ignores both the task and kind and calls d with null on callback.b whatever the task's
     * outcome.
     */
    @Override
    public void f(n9.i_2 task) {
        ec.j0_2.a_2 callback = (ec.j0_2.a_2)this.target;
        int flag = ec.i0_2.b;
        callback.b.d(null);
    }

    /**
     * Ignores kind: the event flags are wrapped in a v0_2.c_2 and passed to the listener together
     * with the player held in target.
     */
    @Override
    public void g(Object object, d8.j_2 eventFlags) {
        v0_2 player = (v0_2)this.target;
        v0_2.b_2 listener = (v0_2.b_2)object;
        int kIndex = c6.x_2.F;
        listener.onEvents(player, new v0_2.c_2(eventFlags));
    }

    /**
     * Kinds 19 and 21 return what the target's method returns; kind 20 and the default branch
     * return null. The default branch calls scheduler.c.b with 1 once for each entry of
     * scheduler.b.H(), in that collection's order.
     */
    @Override
    public Object d() {
        switch(this.kind) {
            case 19:
                return ((y5.d)this.target).A();
            case 20:
                ((x5.j_2)this.target).i.b();
                return null;
            case 21:
                return ((y5.c_2)this.target).c();
            default:
                x5.l scheduler = (x5.l)this.target;
                for (q5.s_2 entry : scheduler.b.H()) {
                    scheduler.c.b(entry, 1);
                }

                return null;
        }
    }

    /**
     * Kind 23 passes the stored metadata to the listener; every other kind passes field z of the
     * player held in target to onAvailableCommandsChanged.
     */
    @Override
    public void invoke(Object object) {
        switch(this.kind) {
            case 23:
                c6.i0_2 metadata = (c6.i0_2)this.target;
                v0_2.b_2 listener = (v0_2.b_2)object;
                int kIndex = c6.x_2.F;
                listener.onMediaMetadataChanged(metadata);
                break;
            default:
                c6.x_2 exoPlayer = (c6.x_2)this.target;
                ((v0_2.b_2)object).onAvailableCommandsChanged(exoPlayer.z);
        }

    }

    /**
     * From API 25 up, when bit 1 of flags is set, inputContentInfo.a.b() is called first, and any
     * exception makes the method return false before anything is delivered. The content is then
     * wrapped in a ClipData and handed to h0.z_2.k with the view from target. The method returns
     * true exactly when that call returns null.
     */
    public boolean c(k0.e_2 inputContentInfo, int flags, Bundle opts) {
        View view = (View)this.target;
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.a.b();
            } catch (Exception e) {
                return false;
            }

            InputContentInfo info = (InputContentInfo)inputContentInfo.a.d();
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        ClipData clip = new ClipData(inputContentInfo.a.getDescription(), new ClipData.Item(inputContentInfo.a.a()));
        h0.c_2.b_2 builder;
        // API 31 and above use the a_2 builder, older levels use c_3; both get the same clip and
        // the value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new h0.c_2.a_2(clip, 2);
        } else {
            builder = new h0.c_2.c_3(clip, 2);
        }

        // Extras are set after the builder is made, so they carry the copied opts, which hold the
        // extra from above when bit 1 was set.
        builder.a(inputContentInfo.a.c());
        builder.setExtras(opts);
        return h0.z_2.k(view, builder.build()) == null;
    }

    /**
     * Stores the frame period in nanoseconds in k and 80 percent of it in l. At 60 Hz, 1e9 / 60
     * truncates to 16,666,666, so l = 16,666,666 × 80 / 100 = 13,333,332. Multiplying before
     * dividing keeps the truncation to one step.
     */
    public void h(Display display) {
        e8.j_2 helper = (e8.j_2)this.target;
        long vsyncDuration;
        if (display != null) {
            vsyncDuration = (long)(1.0E9 / display.getRefreshRate());
            helper.k = vsyncDuration;
            helper.l = vsyncDuration * (long)80 / (long)100;
        } else {
            // With no display, k and l both get this same constant instead of values derived from
            // a refresh rate.
            vsyncDuration = -9223372036854775807L;
            helper.k = vsyncDuration;
            helper.l = vsyncDuration;
        }

    }

    /**
     * Stops any running scroll, then starts a LetterPositionSearch coroutine in the view model's
     * scope, passing the artist adapter, 0, the keyword and a fresh LiveData. The result is
     * observed with the fragment as lifecycle owner and passed through RouteTagObserver to the
     * scroll action.
     */
    public void searchArtists(String keyword) {
        ArtistListFragment fragment = (ArtistListFragment)this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((ArtistListBinding)fragment.getBinding()).recyclerView.stopScroll();
        Intrinsics.checkNotNullExpressionValue(keyword, "it");
        ArtistSubscriptionViewModel viewModel = (ArtistSubscriptionViewModel)fragment.getViewModel().getValue();
        ArtistListFragment.ArtistListRvAdapter adapter = fragment.getArtistAdapter();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // A new LiveData is made on every call, so each observer hears only its own search's
        // result.
        MutableLiveData liveData = new MutableLiveData();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LetterPositionSearch(adapter, 0, keyword, liveData, null));
        ArtistListScrollToPosition scrollAction = new ArtistListScrollToPosition(fragment);
        // Using the fragment as lifecycle owner means the result is delivered only while the
        // fragment is at least started, and the observer is dropped when the fragment is
        // destroyed.
        liveData.observe(fragment, new RouteTagObserver(scrollAction, 3));
    }

    /**
     * Kind 9: the alarm screen's time wheel. The picked time becomes the alarm's clockTime, e.g.
     * 7:05 gives "07:05".
     */
    @Override
    public void onTimeSelected(int hour, int minute, int second) {
        RadioClockActivity radioClockActivity = (RadioClockActivity)this.target;
        // The second argument is ignored, so the stored clock time is always hours and minutes
        // only.
        radioClockActivity.setClockTime(RadioClockActivity.formatTwoDigits(hour) + ":" + RadioClockActivity.formatTwoDigits(minute));
    }
}
