/*
 * Shows the songs of either an album or a song list. A songListId of -1 selects album mode, and
 * that one value chooses the request, the playlist-add scope, the playback source, the description
 * extra and the menu dialog. initView reads the launch extras, applies the background colour and
 * calls loadDetail. loadDetail stores the album or song list and passes the response to a loader
 * object. loadSongs feeds song pages into the shared PagingHelper, and the play buttons and
 * dialogs act on the same adapter.data.
 */
package com.dratabex.popmusic.ui.list

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.InterstitialAdManager
import app.api.ApiFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.AlbumInfo
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.ui.base.BaseActivity
import com.dratabex.popmusic.ui.play.PlaylistAddActivity
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment
import com.gyf.immersionbar.ImmersionBar
import app.databinding.AbstractDetailBinding
import app.ui.playlist.AppBarOffsetListener
import app.listener.AlbumMenuDialog
import app.listener.PlaylistMenuDialog
import app.cache.PagingHelper
import app.cache.WeakCache
import account.AppHolder
import app.util2.TimeUtils
import app.util.setThrottledClickListener
import app.util.showToast
import app.ui.playlist.AlbumFavoriteToggle
import app.ui.playlist.PlayListDetailLoader
import app.ui.playlist.SongListFavoriteToggle
import app.ui.playlist.SongListInfoLoader

class PlayListDetailActivity : BaseActivity<AbstractDetailBinding>() {

    /**
     * Both start methods put the same extras into the intent. When isAd is true, the start moves
     * into the callback passed to InterstitialAdManager.showAd, so the screen opens only when that
     * callback runs.
     */
    companion object DetailLauncher {
        const val defaultValue = 0

        /**
         * The album launch never sets "songListId", so initView reads -1 and the screen runs in
         * album mode.
         */
        fun startByAlbum(activity: Activity, albumId: Int, artistId: Int, isAd: Boolean) {
            if (isAd) {
                InterstitialAdManager.showAd(activity, activity::class.java.simpleName) {
                    val intent = Intent(activity, PlayListDetailActivity::class.java)
                    intent.putExtra("albumId", albumId)
                    intent.putExtra("artistId", artistId)
                    activity.startActivity(intent)
                }
            } else {
                val intent = Intent(activity, PlayListDetailActivity::class.java)
                intent.putExtra("albumId", albumId)
                intent.putExtra("artistId", artistId)
                activity.startActivity(intent)
            }
        }

        /**
         * A null bgColor is accepted; initView then falls back to the default colour.
         */
        fun startBySongList(activity: Activity, id: Int, bgColor: String? = null, isAd: Boolean = false) {
            if (isAd) {
                InterstitialAdManager.showAd(activity, activity::class.java.simpleName) {
                    val intent = Intent(activity, PlayListDetailActivity::class.java)
                    intent.putExtra("songListId", id)
                    intent.putExtra("bgColor", bgColor)
                    activity.startActivity(intent)
                }
            } else {
                val intent = Intent(activity, PlayListDetailActivity::class.java)
                intent.putExtra("songListId", id)
                intent.putExtra("bgColor", bgColor)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * The dialogs are kept in fields so the menu click can tell whether one is already showing
     * before it builds another.
     */
    var songMenuFragment: SongMenuDialogFragment? = null

    var songListMenuDialog: PlaylistMenuDialog? = null
    var albumMenuDialog: AlbumMenuDialog? = null

    /**
     * songList and album stay null until loadDetail's response arrives; getType and the
     * description screen read them.
     */
    @JvmField var songList: SongListInfo? = null
    @JvmField var album: AlbumInfo? = null
    val adapter = ItemAdapter(ArrayList())
    val pager = PagingHelper<SongInfo>()

    /**
     * The default colour is an ARGB hex string, which Color.parseColor accepts.
     */
    private var bgColor = "#FF383232"
    /**
     * A value of -1 means album mode and is checked throughout the class.
     */
    @JvmField var songListId = -1
    var albumId = -1
    var artistId = -1

    fun openPlaylistAdd() {
        // Stores the current song rows in WeakCache under "ADD_PLAY_LIST_SONG" before starting the
        // playlist-add screen.
        WeakCache.instance.put(adapter.data, "ADD_PLAY_LIST_SONG")
        // album mode uses scope 2, song lists scope 3
        val scope = if (songListId == -1) 2 else 3
        val type = getType()
        // The playlist-add screen starts only when the permission check passes; otherwise the call
        // does nothing more.
        if (AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), this)) {
            val intent = Intent(this, PlaylistAddActivity::class.java)
            intent.putExtra("scope", scope)
            intent.putExtra("type", type)
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_playlist_detail

    override fun onResume() {
        super.onResume()
        // Rebinds the visible rows when the screen returns, and skips this while the list is
        // empty.
        if (adapter.data.isNotEmpty()) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun getContentContainer(): ViewGroup {
        return binding.playerBarContainer
    }

    override fun isMainActivity(): Boolean {
        return true
    }

    override fun initView() {
        // Every int extra defaults to -1, so both songListId and albumId can end up -1 at the same
        // time.
        songListId = intent.getIntExtra("songListId", -1)
        bgColor = intent.getStringExtra("bgColor") ?: "#FF383232"
        albumId = intent.getIntExtra("albumId", -1)
        artistId = intent.getIntExtra("artistId", -1)
        // The "columnId" value is read and its result is discarded.
        intent.getIntExtra("columnId", -1)
        // Color.parseColor throws on a malformed string. The catch keeps the screen usable, and
        // the views whose colour was not yet set keep their layout colour.
        try {
            ImmersionBar.with(this).statusBarColorInt(Color.parseColor(bgColor)).init()
            binding.titleRootLayout.setBackgroundColor(Color.parseColor(bgColor))
            binding.descLayout.setBackgroundColor(Color.parseColor(bgColor))
        } catch (e: Exception) {
            // an unparsable colour leaves the default styling
        }
        loadDetail()
    }

    override fun initData() {
        ImmersionBar.setTitleBar(this, binding.bannerAdContainer)
        binding.backIcon.setOnClickListener { finish() }
        binding.songList.layoutManager = LinearLayoutManager(this)
        binding.songList.adapter = adapter
        // Load-more is switched off, and the null swipe layout means this screen has no
        // pull-to-refresh.
        pager.disableLoadMore()

        pager.bind(adapter, null, binding.multipleStatusView) { loadDetail() }

        // Each tapped child view is disabled for 400 ms to absorb repeated taps.
        adapter.setOnItemChildClickListener { _, view, position ->
            view.isClickable = false
            view.postDelayed({ view.isClickable = true }, 400)
            when (view.id) {
                // iv_more opens the song's context menu. The else branch handles ll_item, the only
                // other registered child id.
                R.id.iv_more -> {
                    SongCtxMenuManager.songItemOptionBtnClick(this, adapter.data[position])
                }
                else -> {
                    val item = adapter.data[position]
                    // Resets the row's isFavorited to 0 and sets PlayerController's path and title
                    // fields before starting playback at the tapped position.
                    item.isFavorited = 0
                    PlayerController.playSongPath = ApiFactory.NOT_SAVE_IN_CACHE
                    PlayerController.fullDescPath = ""
                    PlayerController.iTitle = item.title ?: ""
                    // Playback from a row passes the UNKNOWN source, while play-all chooses the
                    // album or playlist source.
                    PlayerController.playAudioAtSongIndex(this, adapter.data, position, songListId, Constants.SongListSource.UNKNOWN)
                }
            }
        }

        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        binding.includePlayAll.playAllLayout.setOnClickListener {
            // With no songs loaded, a tap retries loadSongs only after a failed load; otherwise it
            // is ignored.
            if (adapter.data.isEmpty()) {
                if (adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail) {
                    loadSongs()
                }
                return@setOnClickListener
            }
            adapter.data[0].isFavorited = 0
            PlayerController.playSongPath = ApiFactory.NOT_SAVE_IN_CACHE
            PlayerController.fullDescPath = ""
            PlayerController.iTitle = adapter.data[0].title ?: ""
            // Play-all always starts at index 0 and picks the source constant by mode, for example
            // ODER_SONGS_ALBUM when songListId is -1.
            PlayerController.playAudioAtSongIndex(this, adapter.data, 0, songListId, if (songListId == -1) Constants.SongListSource.ODER_SONGS_ALBUM else Constants.SongListSource.ODER_SONGS_PLAYLIST)
        }
        binding.includePlayAll.playAllBtn.setOnClickListener {
            openPlaylistAdd()
        }
        binding.descLayout.setOnClickListener {
            val intent = Intent(this, PlayListDescActivity::class.java)
            // The extra matches the mode. If the detail has not loaded yet, the extra is null and
            // the description screen fills neither branch.
            if (songListId == -1) {
                intent.putExtra("albumInfo", album)
            } else {
                intent.putExtra("songListInfo", songList)
            }
            startActivity(intent)
        }
        binding.menuIcon.setThrottledClickListener {
            // The menu does nothing while getType returns 0, which includes the case where no
            // detail is loaded yet, or while the song list is empty.
            if (getType() == 0 || adapter.data.isEmpty()) {
                return@setThrottledClickListener
            }

            if (songListId == -1) {
                // A new dialog is built only when none exists or the last one is no longer
                // showing, so repeated taps do not stack sheets.
                if (albumMenuDialog == null || albumMenuDialog?.isShowing != true) {
                    albumMenuDialog = AlbumMenuDialog(this)
                    albumMenuDialog?.binding?.album = album
                    albumMenuDialog?.show()
                    // The favourite toggle sends the request; its handlers flip the flag and
                    // rebind the sheet.
                    albumMenuDialog?.onSetAlbum = AlbumFavoriteToggle(this)
                    // Add to queue goes through the same path as the add button, including the
                    // WeakCache hand-off and the permission check.
                    albumMenuDialog?.onAddToQueue = {
                        openPlaylistAdd()
                    }
                    // onDelete only closes the sheet.
                    albumMenuDialog?.onDelete = {
                        albumMenuDialog?.dismiss()
                    }
                }
            } else {
                if (songListMenuDialog == null || songListMenuDialog?.isShowing != true) {
                    songListMenuDialog = PlaylistMenuDialog(this)
                    songListMenuDialog?.binding?.playlist = songList
                    songListMenuDialog?.show()
                    songListMenuDialog?.onSetPlaylist = SongListFavoriteToggle(this)
                    songListMenuDialog?.onAddToQueue = {
                        openPlaylistAdd()
                    }
                    songListMenuDialog?.onDelete = {
                        songListMenuDialog?.dismiss()
                    }
                }
            }
        }

        binding.multipleStatusView.setOnRetryClickListener { loadDetail() }
    }

    private fun loadDetail() {
        // The loading state is shown before either request is sent.
        binding.multipleStatusView.showLoading()
        if (songListId == -1) {
            getNetViewModel().enqueue(ApiFactory.getApiService().getAlbumDetail(albumId)).observe(this@PlayListDetailActivity) {
                // On code 1 the album is stored first and the whole response then goes to the
                // loader; any other code just ends the pager's loading state.
                if (it.code == 1) {
                    album = it.data
                    PlayListDetailLoader(this).invoke(it)
                } else {
                    pager.finishLoading()
                }
            }
        } else {
            // The song-list branch does the same: store the detail on code 1 and pass it to
            // SongListInfoLoader, otherwise end loading.
            getNetViewModel().enqueue(ApiFactory.getApiService().getSongListDetail(songListId)).observe(this@PlayListDetailActivity) {
                if (it.code == 1) {
                    songList = it.data
                    SongListInfoLoader(this).invoke(it)
                } else {
                    pager.finishLoading()
                }
            }
        }
    }

    // falls back to 0 while the album or song list has not been loaded
    fun getType(): Int {
        // For example, an album with type 1 gives 1 in album mode, and a song list that has not
        // loaded yet gives 0.
        return when (songListId) {
            -1 -> album?.type ?: 0
            else -> songList?.type ?: 0
        }
    }

    fun loadSongs() {
        pager.startRefresh()
        // songListId is passed as is, so in album mode this query receives -1.
        getNetViewModel().querySongs(3, null, null, songListId, null).observe(this) {
            if (it.code == 1 && it.data!!.list != null) {
                pager.onDataLoaded(it.data.list!!.size, it.data.list)
                // The count shows the response total, for example "(25)". The count row is hidden
                // if the adapter is still empty after the page is added.
                binding.includePlayAll.countText.text = "(${it.data.total})"
                binding.includePlayAll.countLayout.visibility =
                    if (adapter.data.isEmpty()) View.GONE else View.VISIBLE
            } else {
                // On failure the pager's loading state ends, the count row is hidden and the
                // server message is shown as a toast.
                pager.finishLoading()
                binding.includePlayAll.countLayout.visibility = View.GONE
                showToast(it.msg)
            }
        }
    }

    /**
     * Binds one row per SongInfo and registers ll_item and iv_more for the child-click handler in
     * initData.
     */
    class ItemAdapter(data: ArrayList<SongInfo>) : BaseQuickAdapter<SongInfo, BaseViewHolder>(R.layout.item_qufen_playlist, data), LoadMoreModule {

        init {
            addChildClickViewIds(R.id.ll_item, R.id.iv_more)
        }

        override fun convert(holder: BaseViewHolder, item: SongInfo) {
            // The second line shows only the formatted duration when artistName is empty,
            // otherwise "artist · duration". The row number is adapterPosition + 1, so the first
            // row shows 1. setGone hides the flag when type is 2, and hides ll_type only when type
            // is 2, the artist is empty and the duration is 0.
            holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_name, if (TextUtils.isEmpty(item.artistName)) TimeUtils.formatDuration(item.duration) else item.artistName + " · " + TimeUtils.formatDuration(item.duration))
                .setGone(R.id.tv_youtube_flag, item.type == 2)
                .setText(R.id.tv_num, (holder.adapterPosition + 1).toString())
                .setGone(R.id.ll_type, item.type == 2 && TextUtils.isEmpty(item.artistName) && item.duration == 0L)
        }
    }
}
