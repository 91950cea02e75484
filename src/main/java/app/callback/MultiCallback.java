package app.callback;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.analytics.AnalyticsCollector;
import app.cache.SongPlayer;
import app.component.DeferredHolder;
import app.databinding.ArtistListBinding;
import app.databinding.RadioPlayerBaseBinding;
import app.deferred.Deferred;
import app.deferred.DeferredHandler;
import app.deferred.PendingDeferred;
import app.function.Function0;
import app.function.Function1;
import app.inject.Provider;
import app.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.media.Loader;
import app.persistence.EventStore;
import app.reactive.Action;
import app.runtime.RuntimeContext;
import app.support.Preconditions;
import app.task.Continuation;
import app.task.Task;
import app.task.TaskCompletionSource;
import app.ui.listeners.CoverImageSaveTarget;
import app.ui.listeners.ThumbnailUploadAction;
import app.ui.listeners.ThumbnailUploadFailHandler;
import app.util.UiExtKt;
import app.widget.RefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.logic.bean.SongInfo;
import com.dratabex.popmusic.logic.bean.SongListInfo;
import com.dratabex.popmusic.ui.custom.SideBarView;
import com.dratabex.popmusic.ui.discover.ArtistListFragment;
import com.dratabex.popmusic.ui.list.NewSongFragment;
import com.dratabex.popmusic.ui.list.PlayListActivity;
import com.dratabex.popmusic.ui.list.PlayListDetailActivity;
import com.dratabex.popmusic.ui.list.PlayListFragment;
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment;
import com.dratabex.popmusic.ui.radio.RadioClockActivity;
import com.dratabex.popmusic.ui.radio.RadioFragment;
import com.dratabex.popmusic.ui.user.UserPlaylistEditActivity;
import com.dratabex.popmusic.ui.user.UserPlaylistFragment;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;
import org.schabi.newpipe.extractor.kiosk.KioskList;
import org.schabi.newpipe.extractor.services.bandcamp.BandcampService;
import org.schabi.newpipe.extractor.services.soundcloud.SoundcloudService;

import per.wsj.library.AndRatingBar;

/**
 * One class serves many callback interfaces. For the methods that switch, kind picks the
 * behaviour, and target must be of the type that branch casts to, or a ClassCastException follows.
 * The other methods ignore kind and always cast target to a single type.
 */
public final class MultiCallback implements Provider, OnItemClickListener, AndRatingBar.a_2, SideBarView.OnTouchActionListener, OnLoadMoreListener, Action, ActivityResultCallback, RefreshLayout.OnRefreshListener, EventStore.Function, ComponentHolder.Listener, com.google.android.exoplayer2.source.rtsp.b_2.a_2, Loader.Callback, Deferred, Continuation, KioskList.KioskExtractorFactory {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void onActivityResult(Object obj) {
        // Target must be a UserPlaylistEditActivity. Nothing happens when the result has no intent
        // or the intent has no data URI.
        final UserPlaylistEditActivity activity = (UserPlaylistEditActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        Intent data = result.b;
        Uri uri = data != null ? data.getData() : null;
        if (uri != null) {
            activity.showDialog(false);
            ThumbnailUploadAction uploadAction = new ThumbnailUploadAction(activity);
            ThumbnailUploadFailHandler failHandler = new ThumbnailUploadFailHandler(activity);
            // A fresh random name gives each saved cover its own file name.
            final String fileName = UUID.randomUUID().toString() + ".jpg";
            RequestManager requestManager = Glide.c(activity).h(activity);
            RequestBuilder requestBuilder = (RequestBuilder) new RequestBuilder(requestManager.a, requestManager, Drawable.class, requestManager.b).C(uri).h(200, 200);
            requestBuilder.B(new CoverImageSaveTarget(fileName, uploadAction, failHandler), requestBuilder);
        }
    }

    @Override
    public void accept(Object obj) {
        Function1 callback = (Function1) this.target;
        callback.invoke(obj);
    }

    @Override
    public Object apply(Object obj) {
        // Groups cursor rows into the caller's map, keyed by the id in column 0. Each id maps to a
        // set of metadata built from columns 1 and 2, and later rows for the same id join the same
        // set. An empty cursor leaves the map unchanged. The result is always null.
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(id));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(id), set);
            }
            set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public void runCallback() {
        ((Function0) this.target).invoke();
    }

    @Override
    public void reloadPlaylist() {
        final UserPlaylistFragment fragment = (UserPlaylistFragment) this.target;
        fragment.loadData();
    }

    @Override
    public void addListener(DeferredHandler handler) {
        DeferredHolder holder = (DeferredHolder) this.target;
        // Holding the holder's monitor keeps the PendingDeferred check and both additions together
        // against other code locking the same holder. While the delegate is still pending, the
        // handler is also kept in pendingHandlers. In every case it is registered on the current
        // delegate.
        synchronized (holder) {
            if (holder.delegate instanceof PendingDeferred) {
                holder.pendingHandlers.add(handler);
            }
            holder.delegate.addListener(handler);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Kind 3 handles new songs, 4 and 5 handle playlists, and 6 handles clock weekdays. Any
        // other kind handles the RadioFragment sort popup.
        switch (kind) {
            case 3: {
                final NewSongFragment fragment = (NewSongFragment) target;
                SongInfo item = fragment.adapter.data.get(position);
                int id = view.getId();
                // Only the more button and the item row act. A click on any other child view is
                // only logged.
                if (id != R.id.iv_more) {
                    if (id == R.id.ll_item) {
                        // Plays the whole list, starting at the clicked position.
                        SongPlayer.playSong$default(SongPlayer.instance, fragment.W(), fragment.adapter.data, position, false, true, 8);
                    }
                } else if (!UiExtKt.isDialogShowing(fragment.menuDialog)) {
                    SongMenuDialogFragment songMenuDialogFragment = new SongMenuDialogFragment();
                    int scope = item.getScope();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("songInfo", item);
                    bundle.putInt("scope", scope);
                    bundle.putBoolean("hideArtistDetail", false);
                    songMenuDialogFragment.b0(bundle);
                    fragment.menuDialog = songMenuDialogFragment;
                    songMenuDialogFragment.h0(fragment.n(), "AlbumMenuDialogFragment");
                }
                Preconditions.logClick("NewSongFragment", item, view);
                break;
            }
            case 4: {
                final PlayListActivity activity = (PlayListActivity) target;
                SongListInfo item = activity.adapter.data.get(position);
                PlayListDetailActivity.DetailLauncher.startBySongListDefault(activity, item.getSonglistId(), true, 4);
                Preconditions.logClick("PlayListActivity", item, view);
                break;
            }
            case 5: {
                final PlayListFragment fragment = (PlayListFragment) target;
                SongListInfo item = fragment.savedAdapter.data.get(position);
                PlayListDetailActivity.DetailLauncher.startBySongListDefault(fragment.W(), item.getSonglistId(), true, 4);
                Preconditions.logClick("PlayListFragment", item, view);
                break;
            }
            case 6: {
                final RadioClockActivity activity = (RadioClockActivity) target;
                // Tapping a weekday toggles it in or out of the repeat days. The value is boxed so
                // it is removed by value and never read as an index.
                int intValue = ((Number) activity.weekDays.get(position)).intValue();
                if (activity.repeatDays.contains(intValue)) {
                    activity.repeatDays.remove(Integer.valueOf(intValue));
                } else {
                    activity.repeatDays.add(Integer.valueOf(intValue));
                }
                // Refreshes the whole adapter so the toggled day redraws with its new state.
                baseQuickAdapter.notifyDataSetChanged();
                Preconditions.logClick("RadioClockActivity", intValue, view);
                break;
            }
            default: {
                RadioFragment fragment = (RadioFragment) target;
                ((RadioPlayerBaseBinding) fragment.getBinding()).viewPager.setCurrentItem(position, false);
                fragment.getSortPopupWindow().dismiss();
                Preconditions.logClick("RadioFragment", fragment.getSortPopupWindow().adapter.data.get(position), view);
                break;
            }
        }
    }

    @Override
    public void handleTouch(MotionEvent motionEvent) {
        final ArtistListFragment fragment = (ArtistListFragment) this.target;
        int action = motionEvent.getAction();
        // Action 0 is down, 1 is up and 3 is cancel. On down, pending side bar callbacks are
        // cleared. On up or cancel, they are cleared and a new one is posted to run after 3000 ms.
        // Moves and other actions do nothing.
        if (action != 0) {
            if (action == 1 || action == 3) {
                ((ArtistListBinding) fragment.getBinding()).sideBar.getHandler().removeCallbacksAndMessages(null);
                ((ArtistListBinding) fragment.getBinding()).sideBar.getHandler().postDelayed(new androidx.activity.b_2(10, fragment), 3000);
                return;
            }
            return;
        }
        ((ArtistListBinding) fragment.getBinding()).sideBar.getHandler().removeCallbacksAndMessages(null);
    }

    @Override
    public Object get() {
        // Kinds 1 and 2 build a new instance on every call. Kind 0 and the default return an
        // existing object.
        switch (kind) {
            case 0: {
                return (Module) target;
            }
            case 1: {
                Context context = (Context) target;
                return new RuntimeContext(context);
            }
            case 2: {
                PlayerSetup.Builder builder = (PlayerSetup.Builder) target;
                // Fails at once with a NullPointerException when the builder has no source.
                return new AnalyticsCollector(Objects.requireNonNull(builder.source));
            }
            default: {
                return ((ComponentHolder) target).component;
            }
        }
    }

    @Override
    public Object onComplete(Task task) {
        try {
            switch (this.kind) {
                // Copies the task's outcome into the completion source. A failed task must carry
                // an exception; a null one throws instead of leaving the source unset.
                case 16: {
                    TaskCompletionSource completionSource = (TaskCompletionSource) target;
                    if (task.isSuccessful()) {
                        completionSource.setResult(task.getResult());
                        return null;
                    }
                    Exception exception = task.getException();
                    Objects.requireNonNull(exception);
                    completionSource.setException(exception);
                    return null;
                }
                default: {
                    // A registration id comes first, then "unregistered", then "error". The error
                    // "RST" becomes INSTANCE_ID_RESET, and any other error text is thrown as the
                    // message. A null bundle, or a bundle with none of these keys, means
                    // SERVICE_NOT_AVAILABLE.
                    Bundle bundle = (Bundle) task.getResultOrThrow(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    String string = bundle.getString("registration_id");
                    if (string != null) {
                        return string;
                    }
                    String string2 = bundle.getString("unregistered");
                    if (string2 != null) {
                        return string2;
                    }
                    String string3 = bundle.getString("error");
                    if ("RST".equals(string3)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    } else if (string3 != null) {
                        throw new IOException(string3);
                    } else {
                        bundle.toString();
                        new Throwable();
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
            }
        } catch (Throwable thrown) {
            // onComplete cannot declare IOException, so every throwable is rethrown unwrapped and
            // callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public KioskExtractor createNewKiosk(StreamingService streamingService, String str, String str2) {
        // Kind 18 builds Bandcamp kiosks. Any other kind builds Soundcloud kiosks.
        switch (kind) {
            case 18:
                return BandcampService.a((BandcampService) target, streamingService, str, str2);
            default:
                return SoundcloudService.a((SoundcloudService) target, streamingService, str, str2);
        }

    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
