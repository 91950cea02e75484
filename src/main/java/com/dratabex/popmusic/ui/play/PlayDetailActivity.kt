/*
 * Shows a playback screen for whichever player PlayerRegistry reports as current, binding its item
 * into PlayerBinding and keeping the time labels, seek bar, state icons and play-mode icon in step
 * through a PlaybackListener that initView registers and onDestroy removes. The service's shared
 * ytbView is attached to lyricLayout or to the control bar depending on the selected tab, and is
 * moved into the window's decor view while the screen is in landscape. Whenever the item changes
 * or the listener attaches, the cover views are refreshed first and only then is a lyrics request
 * made for the bound song's videoId. Most buttons get listener objects built with this activity
 * and an index, while the comment dialog and seeking are handled inline.
 */
package com.dratabex.popmusic.ui.play

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.SeekBar
import app.databinding.PlayerBinding
import app.util.isDialogShowing
import app.util.setThrottledClickListener
import app.util.showToast
import app.util2.TimeUtils
import app.player.PlayMode
import app.player.PlaybackListener
import app.cache.ClickHandler
import app.clicks.LyricsLoadCallback
import app.clicks.PlayDetailActionListener
import app.clicks.PlayDetailClickListener
import app.clicks.RadioClickListener
import app.listener.PlayModeClickListener
import app.listener.PlayerControlClickListener
import listener.YtbView
import app.dispatch3.ConstantTagObserver
import playback.PlayerRegistry
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.ui.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.dratabex.popmusic.ui.custom.MusicCommentDialog
import com.dratabex.popmusic.ui.custom.PlayQueuedDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import util.PlayStateUtil
import app.api.ApiFactory
import settings.AppSettings
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class PlayDetailActivity : BaseActivity<PlayerBinding>() {

    /**
     * Public and exposed as a plain Java field so code outside this class can reach the queue
     * dialog directly; nothing in this class assigns it.
     */
    @JvmField var playQueuedDialog: PlayQueuedDialog? = null
    /**
     * Holds the last comment dialog that was shown so that a new one is only created when
     * isDialogShowing reports the previous one as not showing, which stops repeated taps from
     * stacking dialogs.
     */
    private var musicCommentDialog: MusicCommentDialog? = null

    /**
     * True while the user's finger is on the seek bar; onProgress then leaves the bar alone so
     * periodic updates do not pull the thumb away during a drag.
     */
    private var isSeeking = false

    public override fun getLayoutId(): Int = R.layout.activity_play_detail
    /**
     * Guards both branches of onConfigurationChanged so that a repeated landscape or portrait
     * configuration does not move the shared player view a second time.
     */
    private var isFullScreen = false
    /**
     * Returns null, so the base class is given no separate content container by this screen.
     */
    override fun getContentContainer(): ViewGroup? = null

    /**
     * Switches between two layouts: tab 0 shows infoLayout and moves the shared player view into
     * lyricLayout, and tab 1 shows titleLayout and moves it into the control bar container. Any
     * other value changes nothing.
     */
    fun selectTab(tab: Int) {
        if (tab == 0) {
            mBinding.lyricText.isSelected = true
            mBinding.totalTimeText.isSelected = false
            mBinding.infoLayout.visibility = View.VISIBLE
            mBinding.titleLayout.visibility = View.GONE

            MusicApp.mediaPlayService?.downloadPlayer?.attachTo(mBinding.lyricLayout)
        }
        if (tab == 1) {
            mBinding.lyricText.isSelected = false
            mBinding.totalTimeText.isSelected = true
            mBinding.infoLayout.visibility = View.GONE
            mBinding.titleLayout.visibility = View.VISIBLE

            MusicApp.mediaPlayService?.downloadPlayer?.attachTo(mBinding.controlBar.container)
        }
    }

    /**
     * Binds the current item, but only when it is a SongInfo, so for other item types the binding
     * keeps the song it had before. It then picks between the YouTube and local layouts and shows
     * coverLayout only for a non-null item whose musicScope is not 0.
     */
    private fun refreshCover() {
        val currentPlayer = PlayerRegistry.getCurrentPlayer()
        val tag = currentPlayer?.currentItem

        if (tag is SongInfo) {
            mBinding.setSongInfo(tag)
            mBinding.marqueeText.text = tag.title
        }
        // The player is looked up again here, so the layout choice follows the registry even when
        // the item was not a SongInfo. A player that is neither of the two registry players leaves
        // every visibility as it was.
        val activePlayer = PlayerRegistry.getCurrentPlayer()
        if (activePlayer == PlayerRegistry.youtubePlayer) {
            mBinding.rootLayout.visibility = View.VISIBLE
            mBinding.shareButton.visibility = View.GONE
            mBinding.controlBar.container.visibility = View.VISIBLE
            mBinding.controlBar.cover.visibility = View.GONE
        } else if (activePlayer == PlayerRegistry.localSongPlayer) {
            mBinding.rootLayout.visibility = View.GONE
            mBinding.shareButton.visibility = View.VISIBLE
            // The same thumbnail is loaded twice, once into shareButton with 16 dp corners and
            // once into the control-bar cover with 4 dp corners. Original data is cached on disk,
            // and the memory cache stays enabled.
            Glide.with(this)
                .load((PlayerRegistry.localSongPlayer.currentItem as SongInfo?)?.thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.image_mp3_preloading)
                .skipMemoryCache(false)
                .transform(CenterCrop(), RoundedCorners(ApiFactory.dp(16)))
                .into(mBinding.shareButton)
            mBinding.controlBar.container.visibility = View.GONE
            mBinding.controlBar.cover.visibility = View.VISIBLE
            Glide.with(this)
                .load((PlayerRegistry.localSongPlayer.currentItem as SongInfo?)?.thumbnail)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.image_mp3_preloading)
                .skipMemoryCache(false)
                .transform(CenterCrop(), RoundedCorners(ApiFactory.dp(4)))
                .into(mBinding.controlBar.cover)
        }
        // A null item or a musicScope of 0 hides the cover layout with INVISIBLE rather than GONE,
        // so the space it takes in the layout is kept.
        if (tag == null || tag.musicScope == 0) {
            mBinding.coverLayout.visibility = View.INVISIBLE
        } else {
            mBinding.coverLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Sets pauseIcon to match the mode, and shows the mode's toast only when withToast is true.
     * initData passes false so that opening the screen stays silent, while onPlayModeChanged
     * passes true. A null or other mode changes nothing.
     */
    private fun updatePlayMode(mode: PlayMode?, withToast: Boolean) {
        when (mode) {
            PlayMode.NORMAL -> {
                mBinding.pauseIcon.setImageResource(R.drawable.icon_play_order)
                if (withToast) {
                    showToast(getString(R.string.music_sort_order))
                }
            }
            PlayMode.SINGLE -> {
                mBinding.pauseIcon.setImageResource(R.drawable.icon_play_single_cycle)
                if (withToast) {
                    showToast(getString(R.string.music_sort_single))
                }
            }
            PlayMode.RANDOM -> {
                mBinding.pauseIcon.setImageResource(R.drawable.icon_shuffle_playback)
                if (withToast) {
                    showToast(getString(R.string.music_sort_random))
                }
            }
            else -> {}
        }
    }

    /**
     * Reacts to events from the current player; every callback writes straight into mBinding.
     */
    private val playerListener = object : PlaybackListener {
        override fun onStart() {
            mBinding.progressBar.visibility = View.GONE
            mBinding.albumImage.setImageResource(R.drawable.icon_radio_play)
        }

        override fun onPause() {
            mBinding.albumImage.setImageResource(R.drawable.icon_radio_pause)
        }

        override fun onLoading() {
            mBinding.progressBar.visibility = View.VISIBLE
        }

        override fun onError() {}
        override fun onCompletion() {}
        override fun onDestroy() {}
        // Resets both time labels to a formatted zero and collapses the seek bar to max 0 and
        // progress 0, while the spinner stays visible.
        override fun onStop() {
            mBinding.progressBar.visibility = View.VISIBLE
            mBinding.albumImage.setImageResource(R.drawable.icon_radio_pause)
            mBinding.currentTimeText.text =
                TimeUtils.formatMillis(0L)
            mBinding.titleText.text =
                TimeUtils.formatMillis(0L)
            mBinding.seekBar.max = 0
            mBinding.seekBar.progress = 0
        }

        // Refreshes both time labels on every tick, but updates the seek bar only when no drag is
        // in progress. Max and progress take the player's duration and position converted to Int.
        override fun onProgress() {
            mBinding.currentTimeText.text =
                TimeUtils.formatMillis(PlayerRegistry.getCurrentPlayer()!!.getPosition())
            mBinding.titleText.text =
                TimeUtils.formatMillis(PlayerRegistry.getCurrentPlayer()!!.getDuration())
            if (!isSeeking) {
                mBinding.seekBar.max = PlayerRegistry.getCurrentPlayer()!!.getDuration().toInt()
                mBinding.seekBar.progress = PlayerRegistry.getCurrentPlayer()!!.getPosition().toInt()
            }
        }

        override fun onPlayModeChanged(playMode: PlayMode?) {
            updatePlayMode(playMode, true)
        }

        // refreshCover has to run before loadSongDetail, because the lyrics request reads videoId
        // from the song that refreshCover has just bound.
        override fun onItemChanged() {
            refreshCover()
            loadSongDetail(this@PlayDetailActivity)
        }

        // Does everything onItemChanged does, then fills the time labels and the seek bar once.
        // The icons are set from the kind that PlayStateUtil reports for the current state; a kind
        // outside 0 to 3 leaves them untouched.
        override fun onAttached() {
            refreshCover()
            loadSongDetail(this@PlayDetailActivity)
            mBinding.currentTimeText.text =
                TimeUtils.formatMillis(PlayerRegistry.getCurrentPlayer()!!.getPosition())
            mBinding.titleText.text =
                TimeUtils.formatMillis(PlayerRegistry.getCurrentPlayer()!!.getDuration())
            mBinding.seekBar.max = PlayerRegistry.getCurrentPlayer()!!.getDuration().toInt()
            mBinding.seekBar.progress = PlayerRegistry.getCurrentPlayer()!!.getPosition().toInt()
            // 0 means no play state is available
            val playState = PlayerRegistry.getCurrentPlayer()?.playState
            if (playState != null) {
                when (PlayStateUtil.stateKind(playState)) {
                    1 -> {
                        mBinding.progressBar.visibility = View.GONE
                        mBinding.albumImage.setImageResource(R.drawable.icon_radio_pause)
                    }

                    2 -> {
                        mBinding.progressBar.visibility = View.VISIBLE
                        mBinding.albumImage.setImageResource(R.drawable.icon_radio_pause)
                    }

                    3 -> {
                        mBinding.albumImage.setImageResource(R.drawable.icon_radio_pause)
                    }

                    0 -> {
                        mBinding.progressBar.visibility = View.GONE
                        mBinding.albumImage.setImageResource(R.drawable.icon_radio_play)
                    }
                }
            }
        }
    }


    /**
     * In landscape the shared view is detached from its parent and added to the decor view,
     * because a view that still has a parent cannot be added elsewhere. In portrait it is moved
     * back into lyricLayout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //全屏逻辑
            val window: Window = window
            if (!isFullScreen) {
                isFullScreen = true
                // The shared player view is moved out of its current container into the window's
                // decor view so it can fill the screen. Any failure of the move is swallowed, and
                // the fullscreen flag is still applied.
                try {
                    (getCurrentYtbView()?.parent as? ViewGroup)?.removeView(getCurrentYtbView())
                    (window.decorView as FrameLayout).addView(getCurrentYtbView())
                } catch (e: Exception) {
                }
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        } else {
            //半屏逻辑
            val window: Window = window
            // The reverse move always goes into lyricLayout, whichever tab was selected before the
            // screen went full size.
            if (isFullScreen) {
                isFullScreen = false
                try {
                    (window.decorView as FrameLayout).removeView(getCurrentYtbView())
                    mBinding.lyricLayout.addView(getCurrentYtbView())
                } catch (e: Exception) {
                }
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    /**
     * Removes the listener before tearing down the views so that no callback writes into a binding
     * that is being cleared. Emptying lyricLayout detaches the shared player view from this
     * activity's layout.
     */
    override fun onDestroy() {
        PlayerRegistry.getCurrentPlayer()?.removeListener(playerListener)
        mBinding.progressLayout.removeAllViews()
        mBinding.lyricLayout.removeAllViews()
        super.onDestroy()
    }

    /**
     * Reattaches the shared player view to lyricLayout each time the screen comes back into view,
     * since it may have been placed elsewhere in the meantime.
     */
    override fun onResume() {
        super.onResume()
        attachYtbView()
    }

    /**
     * Registers the listener only with the player that is current at this point.
     * AppSettings.radioPlaying is set to true at the same time.
     */
    override fun initView() {
        PlayerRegistry.getCurrentPlayer()?.addListener(playerListener)
        AppSettings.radioPlaying = true
    }

    /**
     * In full screen, back does not close the screen: it requests portrait and clears the
     * fullscreen flag. The view moves back only once the resulting configuration change reaches
     * onConfigurationChanged.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onBackPressed() {
        if (isFullScreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Sets up the system bars, then wires each control. It ends by drawing the cover, showing the
     * play mode without a toast, and attaching the shared view.
     */
    override fun initData() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.navigationBarColor(R.color.window_background)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.navigationBarDarkIcon(true, 0.2f)
        immersionBar.fitsSystemWindows(false)
        val bottomLayout = mBinding.bottomLayout
        if (bottomLayout != null) {
            immersionBar.statusBarView(bottomLayout)
        }
        immersionBar.init()
        //默认状态，第一次加载
        val currentTime = System.currentTimeMillis()

        selectTab(0)
        mBinding.lyricText.setOnClickListener(
            PlayDetailClickListener(
                this@PlayDetailActivity,
                0
            )
        )
        mBinding.totalTimeText.setOnClickListener(
            PlayDetailActionListener(
                this@PlayDetailActivity,
                1
            )
        )
        mBinding.nextButton.setOnClickListener(ClickHandler(16, this@PlayDetailActivity))
        mBinding.albumImage.setOnClickListener(PlayModeClickListener(2))
        mBinding.coverImage.setOnClickListener(RadioClickListener(0))
        mBinding.modeButton.setOnClickListener(PlayerControlClickListener(2))
        mBinding.favoriteButton.setOnClickListener(
            PlayDetailClickListener(
                this@PlayDetailActivity,
                2
            )
        )
        mBinding.prevButton.setOnClickListener(
            PlayDetailActionListener(
                this@PlayDetailActivity,
                2
            )
        )
        mBinding.controlBar.icon.setOnClickListener(PlayerControlClickListener(3))
        mBinding.moreIcon.setOnClickListener(
            PlayDetailClickListener(
                this@PlayDetailActivity,
                3
            )
        )
        // Opens comments only when there is a current item, and passes that item's dataId under
        // the "songId" key.
        mBinding.coverLayout.setThrottledClickListener {
            val mediaItem = PlayerRegistry.getCurrentPlayer()?.currentItem
            if (mediaItem != null) {
                if (!isDialogShowing(musicCommentDialog)) {
                    val dialog = MusicCommentDialog()
                    val bundle = Bundle()
                    bundle.putString("songId", mediaItem.dataId)
                    dialog.arguments = bundle
                    musicCommentDialog = dialog
                    musicCommentDialog?.show(supportFragmentManager, "MusicCommentDialog")
                }
            }
        }
        mBinding.playButton.setOnClickListener(
            PlayDetailActionListener(
                this@PlayDetailActivity,
                0
            )
        )
        mBinding.pauseIcon.setOnClickListener(PlayerControlClickListener(1))
        mBinding.listButton.setOnClickListener(
            PlayDetailClickListener(
                this@PlayDetailActivity,
                1
            )
        )
        // onProgressChanged records whether the latest change came from the user, and only such a
        // change triggers a seek when the drag ends.
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                this.fromUser = fromUser
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
            }

            private var fromUser = false

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                if (this.fromUser) {
                    PlayerRegistry.getCurrentPlayer()?.getPosition()
                    // The YouTube player is given the progress divided by 1000, so a bar position
                    // of 90000 is sent as 90. Other players are given the raw progress value.
                    if (PlayerRegistry.getCurrentPlayer() == PlayerRegistry.youtubePlayer) {
                        PlayerRegistry.getCurrentPlayer()?.player?.seekTo(seekBar.progress / 1000L)
                    } else {
                        PlayerRegistry.getCurrentPlayer()?.player?.seekTo(seekBar.progress.toLong())
                    }
                }
            }
        })
        // These calls run after every listener is set, so the first draw uses the player state as
        // it is at this point.
        refreshCover()
        updatePlayMode(PlayerRegistry.getCurrentPlayer()?.playMode, false)
        attachYtbView()
    }

    private fun attachYtbView() {
        MusicApp.mediaPlayService?.downloadPlayer?.attachTo(mBinding.lyricLayout)
    }

    /**
     * Starts this screen with a plain explicit Intent that carries no extras.
     */
    object Launcher {
        fun start(activity: Activity) {
            val intent = Intent(activity, PlayDetailActivity::class.java)
            activity.startActivity(intent)
        }
    }

    companion object {

        const val DEFAULT_FLAG: Int = 0

        /**
         * Reads the view through the service each time it is called and returns null when there is
         * no service or no downloadPlayer.
         */
        fun getCurrentYtbView(): YtbView? {
            return MusicApp.mediaPlayService?.downloadPlayer?.ytbView
        }

        /**
         * Shows the loading state, then enqueues the lyrics request through the activity's
         * netViewModel. The result is observed with the activity as owner, through a
         * LyricsLoadCallback wrapped in a ConstantTagObserver.
         */
        private fun loadSongDetail(activity: PlayDetailActivity) {
            val videoId = activity.mBinding.songInfo?.videoId
            activity.mBinding.stateLayout.showLoading()
            val data = activity.netViewModel.enqueue(ApiFactory.getApiService().getLyrics(videoId))
            data.observe(
                activity, ConstantTagObserver(LyricsLoadCallback(activity), 21)
            )
        }
    }
}
