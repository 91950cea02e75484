/*
 * Routes callbacks from many unrelated listener interfaces through one class, so a single object
 * can stand in for a banner listener, a list click handler, a task listener, a cursor function, a
 * codec scorer or a kiosk factory. Each override casts the shared `target` to the one type it
 * expects and acts on it, so a dispatcher only works for the callback it was built for; any other
 * use fails with ClassCastException. `kind` is read only by onTaskDone and onItemChildClick, where
 * it picks the screen or task the target belongs to. Both fields are set once at construction, and
 * no method keeps state between calls.
 */
package app.dispatch3

import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import account.AppHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ads.InterstitialAdManager
import app.analytics.BundleForwarder
import app.cache.SongPlayer
import app.callback.MediaFormat
import app.callback.PlayerCore
import app.callback.PlayerImpl
import app.codec.CodecDetails
import app.codec.CodecSelector
import app.crash.CrashComponent
import app.crash.CrashComponentHolder
import app.databinding.ListWithTitlesBindingBase
import app.deferred.DeferredValue
import app.deferred.ValueProvider
import app.discover.callbacks.ArtistListLoader
import app.discover.callbacks.ArtistListRefreshTask
import app.discover.callbacks.ArtistSearchHandler
import app.dispatch.TaskExecutors
import app.events.BundleListener
import app.eventstore.EventStore
import app.function.Action
import app.home.BannerAlbumAction
import app.home.BannerArtistAction
import app.home.BannerLinkAction
import app.home.BannerPlaylistAction
import app.home.BannerSongAction
import com.dratabex.popmusic.ui.discover.JingXuanFragment as FeaturedFragment
import app.listeners.ListenerRegistry
import app.media.MediaLoader
import app.messaging.TopicSyncer
import app.metrics.DropEvent
import app.net.ConnectionMonitor
import app.dispatch3.ConstantTagObserver
import app.dispatch3.RouteTagObserver
import app.api.ApiFactory
import app.search.ArtistSubscribeCallback
import app.search.ArtistUnsubscribeCallback
import app.search.FunctionObserver
import app.tasks.PendingTask
import app.tasks.TaskCompleteListener
import app.tasks.TaskContinuation
import app.tasks.TaskSuccessListener
import app.ui.listener.ActionDispatcher
import app.ui.listener.ItemClickHandler
import app.adapter.ActionClickListener
import app.util.isDialogShowing
import app.support.Preconditions
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.AlbumInfo
import com.dratabex.popmusic.logic.bean.ArtistInfo
import com.dratabex.popmusic.logic.bean.ArtistListInfo
import com.dratabex.popmusic.logic.bean.DiscoverPlateInfo
import com.dratabex.popmusic.logic.bean.JingXuanInfo
import com.dratabex.popmusic.logic.bean.SearchInfo
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity
import com.dratabex.popmusic.ui.artist.ArtistSongFragment
import com.dratabex.popmusic.ui.discover.ArtistListFragment
import com.dratabex.popmusic.ui.discover.PlateListFragment
import com.dratabex.popmusic.ui.list.PlayListActivity
import com.dratabex.popmusic.ui.list.PlayListDetailActivity
import com.dratabex.popmusic.ui.list.PlayListDetailLauncher
import com.dratabex.popmusic.ui.list.QufenListActivity
import com.dratabex.popmusic.ui.play.AlbumMenuDialogFragment
import com.dratabex.popmusic.ui.play.PlaylistAddActivity
import com.dratabex.popmusic.ui.play.PlaylistMenuDialogFragment
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment
import com.dratabex.popmusic.ui.search.SearchResultFragment
import com.dratabex.popmusic.ui.user.UserFragment
import com.dratabex.popmusic.ui.user.UserLikeAlbumFragment
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity
import com.dratabex.popmusic.ui.user.UserPlaylistFragment
import app.messaging.FirebaseMessagingCore
import com.youth.banner.listener.OnBannerListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import org.schabi.newpipe.extractor.StreamingService
import org.schabi.newpipe.extractor.kiosk.KioskExtractor
import org.schabi.newpipe.extractor.kiosk.KioskList
import org.schabi.newpipe.extractor.services.bandcamp.BandcampService

/**
 * `kind` and `target` must agree: for example kind 7 used as an item click handler needs a
 * PlaylistAddActivity target, because the branch casts without checking.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any
) : TaskCompleteListener,
    ItemClickHandler,
    OnBannerListener<Any?>,
    ActionDispatcher,
    EventStore.CursorFunction,
    MediaLoader.Callback,
    CodecSelector.ScoreFunction,
    ListenerRegistry.Notification,
    Action,
    BundleListener,
    DeferredValue.Handler,
    TaskContinuation,
    TaskSuccessListener,
    ConnectionMonitor.Listener,
    KioskList.KioskExtractorFactory {
    /**
     * Maps banner.type to one action: 1 song, 2 playlist, 3 album, 4 artist, 5 link, each built
     * from the banner and the fragment. For example, type 3 builds BannerAlbumAction. Any other
     * type falls through the `when` and the click does nothing.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        val discoverFragment = target as FeaturedFragment
        val banner = data as JingXuanInfo.Banner
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so a
        // click that arrives after detach fails here before any branch runs.
        val activity = discoverFragment.requireActivity()
        when (banner.type) {
            // Every branch goes through showThen with the same placement label "banner", passing
            // InterstitialAdManager as both receiver and first argument; only the action object
            // differs.
            1 -> InterstitialAdManager.showThen(
                InterstitialAdManager,
                activity,
                "banner",
                BannerSongAction(banner, discoverFragment),
            )
            2 -> InterstitialAdManager.showThen(
                InterstitialAdManager,
                activity,
                "banner",
                BannerPlaylistAction(banner, discoverFragment),
            )
            3 -> InterstitialAdManager.showThen(
                InterstitialAdManager,
                activity,
                "banner",
                BannerAlbumAction(banner, discoverFragment),
            )
            4 -> InterstitialAdManager.showThen(
                InterstitialAdManager,
                activity,
                "banner",
                BannerArtistAction(banner, discoverFragment),
            )
            5 -> InterstitialAdManager.showThen(
                InterstitialAdManager,
                activity,
                "banner",
                BannerLinkAction(banner, discoverFragment),
            )
        }
    }

    /**
     * Reads player.mediaMetadata at call time, so the listener passed in always gets the metadata
     * current when it is notified, not a copy taken when the dispatcher was built.
     */
    override fun invoke(p0: Any?) {
        val player = target as PlayerImpl
        val it = p0 as PlayerCore.Listener
        it.onMediaMetadataChanged(player.mediaMetadata)
    }

    /**
     * Hands the saved state to the forwarder's delegate unchanged, including a null bundle on a
     * fresh start.
     */
    override fun onRestore(savedInstanceState: Bundle?) {
        val bundle = target as BundleForwarder
        bundle.delegate.onRestore(savedInstanceState)
    }

    /**
     * Walks the cursor from its current position to the end and records one dropped event per row
     * with reason MAX_RETRIES_REACHED. An empty cursor records nothing. The cursor is not closed
     * here, so the caller keeps ownership. The return value is always null.
     */
    override fun apply(p0: Any?): Any? {
        val eventStore = target as EventStore
        val data = p0 as Cursor
        val encoding = EventStore.DEFAULT_ENCODING
        // moveToNext starts at the row after the current one, so a cursor that was already
        // advanced skips its earlier rows.
        while (data.moveToNext()) {
            val id = data.getInt(0)
            val name = data.getString(1)
            // Column 0 is read as the id and column 1 as the name. For example, the row (7, "x")
            // becomes recordDropped(7, MAX_RETRIES_REACHED, "x").
            eventStore.recordDropped(id, DropEvent.Reason.MAX_RETRIES_REACHED, name)
        }
        return null
    }

    /**
     * Stores the task's value as the current crash component; a value of any other type throws
     * ClassCastException at the cast.
     */
    override fun onTaskResult(task: ValueProvider) {
        val crashlytics = target as CrashComponentHolder
        val tag =
            "FirebaseCrashlytics"
        run {
            Log.isLoggable(tag, Log.DEBUG)
        }
        // set replaces whatever component was held before, so the most recent task result wins.
        crashlytics.current.set(task.get() as CrashComponent)
    }

    /**
     * Kind 0 handles a token task for MainActivity; any other kind treats the target as a
     * ScheduledFuture and cancels it with cancel(false), which does not interrupt a run already in
     * progress.
     */
    override fun onTaskDone(task: PendingTask) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val i = MainActivity.DEFAULT_TAB_INDEX
                // On failure the exception is read but nothing is uploaded.
                if (!task.isSuccessful()) {
                    task.getException()
                } else {
                    // A successful result must be a String token. It is sent through the
                    // activity's netViewModel, and the response is observed with the activity as
                    // lifecycle owner, so the callback stops once the activity is destroyed.
                    val firebaseToken = task.getResult() as String
                    val data = activity.netViewModel.enqueue(ApiFactory.getApiService().registerFcmToken(firebaseToken))
                    data.observe(activity, RouteTagObserver(TokenUploadCallback, 1))
                }
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    /**
     * Scores a codec against the target format: 1 if it supports the format, 0 if not, and -1 if
     * the support query throws QueryException. For example, a codec whose query fails scores -1,
     * below one that simply answers no.
     */
    override fun evaluate(t: Any?): Int {
        val range = target as MediaFormat
        val codec = t as CodecDetails
        val pattern = CodecSelector.NAME_PATTERN
        var score = -1
        // Only QueryException is caught; any other exception from supports propagates to the
        // caller.
        try {
            score = if (codec.supports(range)) 1 else 0
        } catch (e: CodecSelector.QueryException) {
        }
        return score
    }

    /**
     * Schedules an immediate sync on the TopicSyncer only when the messaging object reports true
     * and the store still holds a pending operation.
     */
    override fun onSuccess(token: Any?) {
        val messaging = target as FirebaseMessagingCore
        val token = token as TopicSyncer
        val isAutoInit = FirebaseMessagingCore.m
        val autoInit = messaging.g
        // Inside the lock on messaging.g, a() is called and then c is used unless it is null, in
        // which case messaging.a.f() supplies the Boolean.
        val enabled = synchronized(autoInit) {
            autoInit.a()
            autoInit.c ?: messaging.a.f()
        }
        // peekNextOperation returning non-null means there is queued work; with nothing queued, no
        // sync is scheduled even when the flag is true.
        if (enabled && token.store.peekNextOperation() != null) {
            // syncRunning is read under the TopicSyncer's own monitor so that this thread sees the
            // value written by other threads that hold the same lock.
            val syncRunning = synchronized(token) {
                token.syncRunning
            }
            if (!syncRunning) {
                // A delay of 0L asks for the sync to start without waiting.
                token.scheduleSync(0L)
            }
        }
    }

    /**
     * Dispatches child clicks by kind: 1 ArtistSongFragment, 2 ArtistListFragment, 3
     * PlateListFragment, 5 QufenListActivity, 7 PlaylistAddActivity, 9 SearchResultFragment, 10
     * UserFragment, 11 UserLikeAlbumFragment, 6 PlayQueuedFragment. Any other kind (4, 8) reaches the
     * else branch and needs a UserPlaylistFragment target. `position` indexes the adapter items
     * directly, so a stale position throws.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Each branch finds the item through the adapter owned by its target, not through the
        // `adapter` parameter; only kind 6 uses the parameter.
        when (kind) {
            1 -> {
                val fragment = target as ArtistSongFragment
                val info = fragment.adapter.data[position]
                when (view.id) {
                    // The guard stops a second menu from stacking while one is open. The new
                    // dialog is stored on the fragment so the next click can see it.
                    R.id.iv_more -> if (!isDialogShowing(fragment.menuDialog)) {
                        val scope = info.scope
                        val dialog = SongMenuDialogFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("songInfo", info)
                        bundle.putInt("scope", scope)
                        // hideArtistDetail is true on this screen; the search-result branch passes
                        // false for the same dialog.
                        bundle.putBoolean("hideArtistDetail", true)
                        dialog.arguments = bundle
                        fragment.menuDialog = dialog
                        dialog.show(fragment.childFragmentManager, "AlbumMenuDialogFragment")
                    }
                    // The whole adapter list and the tapped position are passed, so playback uses
                    // the list as it is shown and starts at that item.
                    R.id.ll_item -> SongPlayer.playSong(
                        fragment.requireActivity(),
                        fragment.adapter.data,
                        position,
                        false,
                        true,
                    )
                }
                // logClick runs for every child view of the row, including ids that matched no
                // branch above.
                Preconditions.logClick("ArtistSongFragment", info, view)
            }
            2 -> {
                val fragment = target as ArtistListFragment
                val index = ArtistListFragment.INITIAL_INDEX
                val info = fragment.artistAdapter.data[position] as ArtistListInfo
                when (view.id) {
                    R.id.ll_root -> {
                        ArtistDetailActivity.Launcher.start(
                            fragment.requireContext(),
                            info.artistId,
                        )
                    }
                    R.id.tv_subscribe -> {
                        // If the permission check fails, the subscribe tap does nothing and only
                        // the click is logged.
                        if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), fragment.requireContext())) {
                            // isSubscribed 0 means not subscribed, so the artist is subscribed
                            // directly. Any other value, such as 1, first asks for confirmation to
                            // unsubscribe.
                            if (info.isSubscribed == 0) {
                                fragment.viewModel.value.subscribeArtist(
                                    fragment.netViewModel,
                                    fragment,
                                    info,
                                    ArtistListRefreshTask(fragment),
                                    ArtistSearchHandler,
                                )
                            } else {
                                fragment.viewModel.value.confirmUnsubscribe(
                                    fragment.requireContext(),
                                    info,
                                    ArtistListLoader(
                                        fragment,
                                        info,
                                    ),
                                )
                            }
                        }
                    }
                }
                Preconditions.logClick("ArtistListFragment", info, view)
            }
            3 -> {
                val fragment = target as PlateListFragment
                val column = PlateListFragment.defaultColumn
                // The item is looked up inside each view branch, and only song-list taps are
                // logged; a "watch all" tap is not.
                when (view.id) {
                    R.id.cl_root -> {
                        val item = fragment.plateAdapter.data[position]
                        // The cl_root tap is ignored unless the row holds a SongListInfo; the
                        // tv_watch_all tap likewise needs a DiscoverPlateInfo.
                        if (item is SongListInfo) {
                            val activity = fragment.requireActivity()
                            // The placement label here is the hosting activity's simple class
                            // name, not a fixed string.
                            InterstitialAdManager.showThen(
                                InterstitialAdManager,
                                activity,
                                activity.javaClass.simpleName,
                                PlayListDetailLauncher(
                                    activity,
                                    fragment.columnId,
                                    item.songlistId,
                                    item.bgColor,
                                ),
                            )
                            Preconditions.logClick("PlateListFragment", item, view)
                        }
                    }
                    R.id.tv_watch_all -> {
                        val item = fragment.plateAdapter.data[position]
                        if (item is DiscoverPlateInfo) {
                            val flag = PlayListActivity.DEFAULT_VALUE
                            val context = fragment.requireContext()
                            val plateId = item.plateId
                            PlayListActivity.PlayListLauncher.start(
                                context,
                                item.plateName,
                                plateId,
                            )
                        }
                    }
                }
            }
            // A row tap opens the playlist detail with a null column id after the interstitial;
            // the menu icon opens the playlist menu, guarded against duplicates the same way as
            // the song menu.
            5 -> {
                val activity = target as QufenListActivity
                val i = QufenListActivity.defaultValue
                val item = activity.adapter.data[position]
                when (view.id) {
                    R.id.cl_root -> InterstitialAdManager.showThen(
                        InterstitialAdManager,
                        activity,
                        "QufenListActivity",
                        PlayListDetailLauncher(
                            activity,
                            null,
                            item.songlistId,
                            item.bgColor,
                        ),
                    )
                    R.id.iv_menu -> if (!isDialogShowing(activity.playlistMenu)) {
                        val dialog = PlaylistMenuDialogFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("songListInfo", item)
                        dialog.arguments = bundle
                        activity.playlistMenu = dialog
                        dialog.show(activity.supportFragmentManager, "PlaylistMenuDialogFragment")
                    }
                }
                Preconditions.logClick("QufenListActivity", item, view)
            }
            // Any child click toggles the playlist's id in the selection, whatever the view id. A
            // second tap on the same row removes it again.
            7 -> {
                val activity = target as PlaylistAddActivity
                val item = activity.itemAdapter.data[position]
                if (!activity.selectedPlaylistIds.contains(item.songlistId)) {
                    activity.selectedPlaylistIds.add(item.songlistId)
                } else {
                    activity.selectedPlaylistIds.remove(item.songlistId)
                }
                // notifyDataSetChanged rebinds every row, so the selection marks match
                // selectedPlaylistIds after the toggle.
                activity.itemAdapter.notifyDataSetChanged()
                // With nothing selected the subtitle shows the plain done text at #99FFFFFF, about
                // 60% opaque white. Otherwise it shows the count at #DEFFFFFF, about 87% opaque.
                if (activity.selectedPlaylistIds.isEmpty()) {
                    (activity.binding as ListWithTitlesBindingBase).subtitleText.setText(
                        activity.getString(R.string.playlist_add_done),
                    )
                    (activity.binding as ListWithTitlesBindingBase).subtitleText.setTextColor(
                        Color.parseColor("#99FFFFFF"),
                    )
                } else {
                    val subtitleText = (activity.binding as ListWithTitlesBindingBase).subtitleText
                    val string = activity.getString(R.string.playlist_add_done_num)
                    // The format string gets the selection size as its only argument; for example,
                    // three selected playlists fill it with 3.
                    val format = String.format(
                        string,
                        *arrayOf<Any>(activity.selectedPlaylistIds.size)
                    )
                    subtitleText.setText(format)
                    (activity.binding as ListWithTitlesBindingBase).subtitleText.setTextColor(
                        Color.parseColor("#DEFFFFFF"),
                    )
                }
                Preconditions.logClick("PlaylistAddActivity", item, view)
            }
            9 -> {
                val activity = target as SearchResultFragment
                val i = SearchResultFragment.DEFAULT_SCOPE
                val item = activity.adapter.data[position]
                // Rows are told apart by view type: 1 and 1001 songs, 2 albums, 3 song lists, 99
                // artists, 1000 column titles. Each casts the item to the matching bean, and other
                // types do nothing but log.
                when (activity.adapter.getItemViewType(position)) {
                    1, 1001 -> {
                        val info = item as SongInfo
                        when (view.id) {
                            R.id.iv_more -> if (!isDialogShowing(activity.songMenuFragment)) {
                                val scope = info.scope
                                val dialog = SongMenuDialogFragment()
                                val bundle = Bundle()
                                bundle.putSerializable("songInfo", info)
                                bundle.putInt("scope", scope)
                                bundle.putBoolean("hideArtistDetail", false)
                                dialog.arguments = bundle
                                activity.songMenuFragment = dialog
                                dialog.show(activity.childFragmentManager, "AlbumMenuDialogFragment")
                            }
                            // Only the tapped song is queued, as a one-item list at index 0,
                            // unlike the artist screen, which queues the whole list.
                            R.id.ll_item -> SongPlayer.playSong(
                                activity.requireActivity(),
                                mutableListOf(info),
                                0,
                                false,
                                true,
                            )
                        }
                    }
                    2 -> {
                        val info = item as AlbumInfo
                        when (view.id) {
                            R.id.iv_more -> if (!isDialogShowing(activity.albumMenuFragment)) {
                                val dialog = AlbumMenuDialogFragment()
                                val bundle = Bundle()
                                bundle.putSerializable("albumInfo", info)
                                bundle.putBoolean("hideArtistDetail", false)
                                dialog.arguments = bundle
                                activity.albumMenuFragment = dialog
                                dialog.show(activity.childFragmentManager, "AlbumMenuDialogFragment")
                            }
                            R.id.ll_item -> {
                                PlayListDetailActivity.DetailLauncher.startByAlbum(
                                    activity.requireActivity(),
                                    info.albumId,
                                    info.artistId,
                                    true,
                                )
                            }
                        }
                    }
                    3 -> {
                        val info = item as SongListInfo
                        when (view.id) {
                            R.id.iv_more -> if (!isDialogShowing(activity.playlistMenuFragment)) {
                                val dialog = PlaylistMenuDialogFragment()
                                val bundle = Bundle()
                                bundle.putSerializable("songListInfo", info)
                                dialog.arguments = bundle
                                activity.playlistMenuFragment = dialog
                                dialog.show(activity.childFragmentManager, "PlaylistMenuDialogFragment")
                            }
                            R.id.ll_item -> {
                                PlayListDetailActivity.DetailLauncher.startBySongList(
                                    activity.requireActivity(),
                                    info.songlistId,
                                    isAd = true,
                                )
                            }
                        }
                    }
                    99 -> {
                        val info = item as ArtistInfo
                        when (view.id) {
                            R.id.ll_root -> {
                                ArtistDetailActivity.Launcher.start(
                                    activity.requireContext(),
                                    info.artistId,
                                )
                            }
                            R.id.tv_subscribe -> {
                                if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), activity.requireContext())) {
                                    // Following observes through FunctionObserver with tag 0.
                                    // Unfollowing sends the id as a string and observes through
                                    // ConstantTagObserver with tag 25. Both callbacks get the row
                                    // position so they can update that row.
                                    if (info.isSubscribed == 0) activity.netViewModel.followArtist(info.artistId).observe(
                                        activity,
                                        FunctionObserver(
                                            ArtistSubscribeCallback(
                                                info,
                                                activity,
                                                position,
                                            ),
                                            0,
                                        ),
                                    ) else activity.netViewModel.unfollowArtist(info.artistId.toString() + "").observe(
                                        activity,
                                        ConstantTagObserver(
                                            ArtistUnsubscribeCallback(
                                                info,
                                                activity,
                                                position,
                                            ),
                                            25,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                    // A column title switches the search scope: 1, 2 and 3 map to themselves, and
                    // 99 (artists) maps to 4. For example, tapping the artist header sets scope 4.
                    // Any other scope leaves it unchanged.
                    1000 -> when ((item as SearchInfo.ColumnTitle).scope) {
                        1 -> activity.viewModel.scope.setValue(1)
                        2 -> activity.viewModel.scope.setValue(2)
                        3 -> activity.viewModel.scope.setValue(3)
                        99 -> activity.viewModel.scope.setValue(4)
                    }
                }
                Preconditions.logClick("SearchResultFragment", item, view)
            }
            // The view id is ignored; any child click opens the saved playlist's detail.
            10 -> {
                val activity = target as UserFragment
                val i = UserFragment.DEFAULT_VALUE
                val item = activity.savedPlaylistAdapter.data[position]
                PlayListDetailActivity.DetailLauncher.startBySongList(activity.requireActivity(), item.songlistId, isAd = true)
                Preconditions.logClick("UserFragment", item, view)
            }
            11 -> {
                val activity = target as UserLikeAlbumFragment
                val item = activity.albumAdapter.data[position]
                PlayListDetailActivity.DetailLauncher.startByAlbum(
                    activity.requireActivity(),
                    item.albumId,
                    item.artistId,
                    true,
                )
                Preconditions.logClick("UserLikeAlbumFragment", item, view)
            }
            // The target is not used. RecyclerView.getChildViewHolder throws
            // IllegalArgumentException unless the clicked view is a direct child of the list, so
            // the view must be the item's root view.
            6 -> ActionClickListener(adapter.recyclerView.getChildViewHolder(view), 0, adapter).onClick(view)
            else -> {
                val activity = target as UserPlaylistFragment
                val tag = UserPlaylistFragment.DEFAULT_TYPE
                val item = activity.adapter.data[position] as SongListInfo
                // Type 0 opens the user's own playlist screen and type 1 the shared detail screen;
                // any other type opens nothing but is still logged.
                when (activity.type) {
                    0 -> {
                        val flag = UserPlaylistDetailActivity.DEFAULT_VALUE
                        UserPlaylistDetailActivity.Starter.start(
                            activity.requireContext(),
                            item.songlistId,
                        )
                    }
                    1 -> {
                        PlayListDetailActivity.DetailLauncher.startBySongList(
                            activity.requireActivity(),
                            item.songlistId,
                            isAd = true,
                        )
                    }
                }
                Preconditions.logClick("UserPlaylistFragment", item, view)
            }
        }
    }

    /**
     * Counts the latch down once, whatever the task's outcome, so a thread waiting on the latch
     * wakes when the count reaches zero. The return value is always null.
     */
    override fun onLatchTask(task: PendingTask?): Any? {
        val latch = target as CountDownLatch
        val executor = TaskExecutors.EXECUTOR
        latch.countDown()
        return null
    }

    override fun createNewKiosk(
        service: StreamingService?,
        url: String?,
        kioskId: String?
    ): KioskExtractor<*> {
        // Passes the target service and the three arguments to BandcampService.b and returns its
        // extractor unchanged.
        return BandcampService.b(
            target as BandcampService,
            service,
            url,
            kioskId,
        )
    }
}
