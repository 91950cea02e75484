/*
 * One class serves several unrelated callback interfaces, choosing its behaviour from kind and
 * casting the untyped owner and payload to what that kind needs. Child clicks open artist or
 * playlist screens and log the click. Result events fan out to two listeners, and a task
 * continuation may re-dispatch an intent. A section runs a store query or a job batch on a
 * Scheduler, and playback events are forwarded to a listener. Each kind must be paired with an
 * owner and payload of the matching types, or the casts throw ClassCastException.
 */
package app.discover.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import analytics.PlaybackListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.callback.MediaInfo;
import app.callback.PlayerControl;
import app.callback.TrackSummary;
import app.scheduling.Scheduler;
import decoder.DecoderStats;
import events.ListenerGroup;
import handlers.ResultContinuation;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import messaging.CallbackRunner;
import messaging.IntentDispatcher;
import platform.VersionCheck;
import results.ResultDispatcher;
import results.ResultEvent;
import sync.SyncGuard;
import tasks.PendingTask;
import tasks.TaskContinuation;
import transport.TaskContext;
import app.support.Preconditions;
import video.VideoDimensions;

import com.dratabex.popmusic.logic.bean.ArtistListInfo;
import com.dratabex.popmusic.logic.bean.SongListInfo;
import com.dratabex.popmusic.logic.bean.localdb.NewPlaylistRecordDB;
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity;
import com.dratabex.popmusic.ui.discover.ArtistListFragment;
import com.dratabex.popmusic.ui.discover.adapter.NewSongListProvider;
import com.dratabex.popmusic.ui.discover.adapter.PlayListProvider;
import com.dratabex.popmusic.ui.discover.adapter.SubscribeProvider;
import com.dratabex.popmusic.ui.list.PlayListDetailActivity;

import org.litepal.LitePal;

public final class ActionListener implements
        OnItemChildClickListener,
        SyncGuard.Section,
        ListenerGroup.Event,
        ResultDispatcher.Callback, TaskContinuation
{
    public final Object owner;
    public final Object payload;
    /**
     * Selects the branch inside each interface method, so a value only has meaning for its method:
     * for example 0 to 2 for clicks and 4 for compute.
     */
    public final int kind;

    public ActionListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Kinds 0, 1 and 2 are handled explicitly. Any other kind is treated as a
        // SubscribeProvider click, with owner as the provider and payload as its adapter.
        switch (kind) {
            case 0:
                ArtistListFragment.SubscribeAdapter subscribeAdapter = (ArtistListFragment.SubscribeAdapter) payload;
                ArtistListFragment fg = (ArtistListFragment) owner;
                ArtistDetailActivity.Launcher.start(fg.requireContext(), ((ArtistListInfo) subscribeAdapter.getData().get(position)).getArtistId());
                Preconditions.logClick("ArtistListFragment", subscribeAdapter.getData().get(position), view);
                break;
            case 1:
                NewSongListProvider.ItemAdapter itemAdapter = (NewSongListProvider.ItemAdapter) owner;
                NewSongListProvider provider = (NewSongListProvider) payload;

                SongListInfo song = (SongListInfo) itemAdapter.getData().get(position);
                PlayListDetailActivity.DetailLauncher.startBySongList((Activity) provider.getContext(), song.getSonglistId(), null, true);
                // Clearing the new flag and refreshing only this row hides its new-item marker
                // without rebinding the whole list.
                song.setNewData(false);
                itemAdapter.notifyItemChanged(position);
                // Upsert keyed by playlist id. An existing record gets the current time as last
                // modified; otherwise a new record is saved with id 0 and the current time.
                final NewPlaylistRecordDB record = (NewPlaylistRecordDB) LitePal.where("playlistId = ?", "" + (song.getSonglistId())).findFirst(NewPlaylistRecordDB.class);
                if (record != null) {
                    record.setLastModified(System.currentTimeMillis());
                    record.save();
                } else {
                    new NewPlaylistRecordDB(0L, song.getSonglistId(), System.currentTimeMillis()).save();
                }

                Preconditions.logClick(NewSongListProvider.class.getSimpleName(), itemAdapter.getData().get(position), view);
                break;
            case 2:
                PlayListProvider.ItemAdapter adapter2 = (PlayListProvider.ItemAdapter) owner;
                PlayListProvider provider2 = (PlayListProvider) payload;

                PlayListDetailActivity.DetailLauncher.startBySongList((Activity) provider2.getContext(),
                        ((SongListInfo) adapter2.getData().get(position)).getSonglistId(), null, true);
                Preconditions.logClick(PlayListProvider.class.getSimpleName(), (SongListInfo) adapter2.getData().get(position), view);
                break;
            default:
                SubscribeProvider.SubscribeAdapter subscribeAdapter2 = (SubscribeProvider.SubscribeAdapter) payload;

                SubscribeProvider pro = (SubscribeProvider) owner;

                ArtistDetailActivity.Launcher.start(pro.getContext(), ((ArtistListInfo) subscribeAdapter2.getData().get(position)).getArtistId());
                Preconditions.logClick(SubscribeProvider.class.getSimpleName(), subscribeAdapter2.getData().get(position), view);

        }
    }

    @Override
    public final void onResult(ResultEvent event) {
        // The owner is notified before the payload with the same event, so an exception from the
        // first skips the second.
        ResultDispatcher.Callback listener1 = (ResultDispatcher.Callback) owner;
        ResultDispatcher.Callback listener2 = (ResultDispatcher.Callback) payload;

        listener1.onResult(event);
        listener2.onResult(event);
    }

    @Override
    public final Object then(PendingTask task) {
        Context context =(Context) owner;
        Intent intent =(Intent) payload;

        // The task result is read only when VersionCheck passes, and in that case it must be a
        // non-null Integer. On a match the intent is dispatched and chained with further
        // continuations; otherwise the original task is returned unchanged.
        return VersionCheck.isSupported() && ((Integer) task.getResult()).intValue() == 402
                ? IntentDispatcher.dispatch(context, intent).continueWith(new CallbackRunner(0), new ResultContinuation(1))
                : task;
    }

    @Override
    public final Object compute() {
        // Kind 4 returns the store's answer for a TaskContext. Every other kind hands an Iterable
        // of jobs to the store and returns null.
        switch(kind){
            case 4:
                Scheduler scheduler =(Scheduler) owner;
                TaskContext task = (TaskContext) payload;
               return scheduler.store.query(task);

            default:
                scheduler =(Scheduler) owner;
                Iterable jobs = (Iterable) payload;
                scheduler.store.process(jobs);
                return null;
        }
    }
    @Override
    public final void invoke(Object obj) {
        // The owner is cast before the switch, so for every kind it must be an EventInfo, and obj
        // must be the PlaybackListener to notify.
        PlaybackListener.EventInfo eventTime=(PlaybackListener.EventInfo)owner;

        switch (kind){
            case 6:
                VideoDimensions videoSize=(VideoDimensions)payload;
                PlaybackListener sizeListener = (PlaybackListener) obj;
                sizeListener.onVideoSizeChanged(eventTime, videoSize);
                // Both overloads are called with the same event: first the object form, then the
                // form taking width, height, rotation and pixel ratio separately.
                sizeListener.onVideoSizeChanged(eventTime, videoSize.width, videoSize.height, videoSize.rotationDegrees, videoSize.pixelRatio);
                break;
            case 7:
                TrackSummary tracksInfo=(TrackSummary)payload;
                PlaybackListener tracksListener =(PlaybackListener) obj;
                tracksListener.onTracksInfoChanged(eventTime, tracksInfo);
                break;
            case 8:
                DecoderStats decoderCounters=(DecoderStats)payload;
                PlaybackListener audioListener =(PlaybackListener) obj;
                audioListener.onAudioEnabled(eventTime, decoderCounters);
                // The audio-enabled call is followed by the decoder-enabled call, which gets 1 and
                // the same counters.
                audioListener.onDecoderEnabled(eventTime, 1, decoderCounters);
                break;

            case 9:
                MediaInfo mediaMetadata=(MediaInfo)payload;
                PlaybackListener metadataListener =(PlaybackListener) obj;
                metadataListener.onMediaMetadataChanged(eventTime, mediaMetadata);
                break;
            case 10:
                String decoderName=(String)payload;
                PlaybackListener releaseListener =(PlaybackListener) obj;
                releaseListener.onAudioDecoderReleased(eventTime, decoderName);
                break;
            default:
                // Any kind outside 6 to 10 is treated as a change in available commands.
                PlayerControl.CommandSet commands=(PlayerControl.CommandSet)payload;
                PlaybackListener commandsListener =(PlaybackListener) obj;
                commandsListener.onAvailableCommandsChanged(eventTime, commands);
                break;

        }


    }

}
