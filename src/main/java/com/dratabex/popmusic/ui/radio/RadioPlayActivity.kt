/*
 * Plays radio stations handed over through WeakCache and shows the current station, the playback
 * state and a countdown. initData reads the list and the index and finishes the activity if either
 * is missing, then wires the buttons. initView depends on those two values. If
 * RadioPlayer.instance already holds the chosen station, initView keeps it. Otherwise it loads the
 * list into RadioFallbackPlayer.instance and starts the chosen index. playerListener keeps the
 * play icon, the animation, the loading view and the dialog's highlight in step, and
 * countDownListener swaps the title for the countdown row. onDestroy removes both listeners.
 */
package com.dratabex.popmusic.ui.radio

import android.view.View
import android.view.ViewGroup
import app.player.PlayMode
import app.player.PlayState
import app.player.PlaybackListener
import app.player.PlaylistPlayer
import app.cache.WeakCache
import app.clicks.RadioClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.logic.bean.RadioStationInfo
import com.dratabex.popmusic.logic.service.RadioCountDownService
import com.dratabex.popmusic.ui.base.BaseActivity
import app.ui.radio.RadioPlayClockListener
import app.ui.radio.RadioPlayCountdownListener
import app.ui.radio.RadioPlayFinishShareListener
import app.databinding.RadioPlayerBindingBase
import app.util2.TimeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import playback.RadioFallbackPlayer
import playback.RadioPlayer
import app.api.ApiFactory
import app.util.setThrottledClickListener

class RadioPlayActivity : BaseActivity<RadioPlayerBindingBase>() {
    /**
     * Built on first access, which happens when initView fills its adapter, well before the user
     * can open it.
     */
    val listDialog: RadioListDialog by lazy { RadioListDialog(this) }

    override fun getContentContainer(): ViewGroup?
        = null
    override fun getLayoutId(): Int
        = R.layout.activity_radio_play
    /**
     * The index the screen was opened with. Only initData sets it, and -1 means none was given.
     */
    private var playingIndex = -1
    private var stationList: List<RadioStationInfo>? = null
    /**
     * Refreshed by refreshNowPlaying from the player's playlist at its current index.
     */
    @JvmField var currentStation: RadioStationInfo? = null
    @JvmField var player: PlaylistPlayer<RadioStationInfo>? = null
    /**
     * Start and each tick hide the title and show llCountdown. Finish and cancel reverse that.
     * Pause changes only the control icon.
     */
    private val countDownListener = object : RadioCountDownService.CountDownListener {
        override fun onTick2(leftTimeInMillis: Long) {
            mBinding.llCountdown.visibility = View.VISIBLE //0
            mBinding.titleBar.tvTitle.visibility = View.GONE //8
            mBinding.ivCountdownControl.setImageResource(R.drawable.icon_clock_list_timing)
            mBinding.tvCountdown.text = TimeUtils.formatMillis(leftTimeInMillis)
        }

        override fun onFinish2() {
            mBinding.titleBar.tvTitle.visibility = View.VISIBLE
            mBinding.llCountdown.visibility = View.GONE
        }

        override fun onStart() {
            mBinding.titleBar.tvTitle.visibility = View.GONE
            mBinding.llCountdown.visibility = View.VISIBLE
            mBinding.ivCountdownControl.setImageResource(R.drawable.icon_clock_list_timing)
        }

        override fun onPause() {
            mBinding.ivCountdownControl.setImageResource(R.drawable.icon_clock_list_timeout)
        }

        override fun onCancel() {
            mBinding.titleBar.tvTitle.visibility = View.VISIBLE
            mBinding.llCountdown.visibility = View.GONE
        }
    }

    /**
     * Maps player events to the play icon, the Lottie animation and the loading view. onAttached
     * rebuilds the whole state from playState rather than from the last event.
     */
    private val playerListener = object : PlaybackListener {
        override fun onAttached() {
            // Both indicators are hidden first, so each branch shows only the one it needs. A
            // state outside the three cases leaves both hidden.
            mBinding.lottiePlaying.visibility = View.GONE
            mBinding.loadingView.visibility = View.GONE

            when (player?.playState) {
                PlayState.STARTED -> {
                    mBinding.lottiePlaying.visibility = View.VISIBLE
                    mBinding.ivPlay.setImageResource(R.drawable.icon_radio_play)
                }

                PlayState.PAUSED -> {
                    mBinding.lottiePlaying.visibility = View.VISIBLE
                    mBinding.lottiePlaying.pauseAnimation()
                    mBinding.ivPlay.setImageResource(R.drawable.icon_radio_pause)
                }

                PlayState.PREPARING -> {
                    mBinding.loadingView.visibility = View.VISIBLE
                    mBinding.ivPlay.setImageResource(R.drawable.icon_radio_pause)
                }

                else -> {
                }
            }
            refreshNowPlaying()
        }

        override fun onStop() {
            mBinding.lottiePlaying.visibility = View.GONE
            mBinding.loadingView.visibility = View.GONE
            mBinding.ivPlay.setImageResource(R.drawable.icon_radio_pause)
        }

        override fun onPause() {
            mBinding.ivPlay.setImageResource(R.drawable.icon_radio_pause)
            mBinding.lottiePlaying.pauseAnimation()
        }

        override fun onStart() {
            mBinding.ivPlay.setImageResource(R.drawable.icon_radio_play)
            mBinding.lottiePlaying.visibility = View.VISIBLE
            mBinding.loadingView.visibility = View.GONE
            mBinding.lottiePlaying.playAnimation()
        }

        override fun onProgress() {
        }

        override fun onCompletion() {
        }

        override fun onLoading() {
            mBinding.lottiePlaying.visibility = View.GONE
            mBinding.loadingView.visibility = View.VISIBLE
        }

        override fun onError() {
        }

        override fun onDestroy() {
        }

        override fun onPlayModeChanged(mode: PlayMode) {

        }

        override fun onItemChanged() {
            val index = player!!.currentIndex
            // Moves the dialog's highlight to the new index before the cover and title are
            // redrawn.
            listDialog.adapter.selectedPosition = index
            listDialog.adapter.notifyDataSetChanged()
            refreshNowPlaying()
            // For example, if the screen opened on index 3 and the user skips to 4, playingIndex
            // stays 3 and the countdown is cancelled. Going back to 3 keeps any countdown that is
            // running.
            if (playingIndex != index) {
                MusicApp.radioCountDownService?.cancel()
            }
        }
    }

    /**
     * Reads the station at the player's currentIndex, so player must already be set. It also
     * resets the header to the title, hiding the countdown row until the next tick shows it again.
     */
    private fun refreshNowPlaying() {
        currentStation = player!!.playlist[player!!.currentIndex]

        mBinding.station = currentStation
        mBinding.titleBar.tvTitle.text = currentStation?.stationName
        mBinding.titleBar.tvTitle.visibility = View.VISIBLE
        mBinding.llCountdown.visibility = View.GONE
        Glide.with(this).load(currentStation?.thumbnail)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.image_radio_preloading)
            .skipMemoryCache(false)
            .transform(CenterCrop(), RoundedCorners(ApiFactory.dpToPx(16f).toInt()))
            .into(mBinding.ivCover)
    }

    /**
     * The listeners are removed before super, so the shared countdown service and the player
     * instance stop updating this activity's views.
     */
    override fun onDestroy() {
        MusicApp.radioCountDownService?.removeListener(countDownListener)
        player?.removeListener(playerListener)
        super.onDestroy()
    }

    override fun initView() {
        val singlePlayingStation = RadioPlayer.instance.station
        // True when RadioPlayer.instance is already playing the station at playingIndex. In that
        // case playback is left running and only the listeners are attached.
        val isSingleStation = singlePlayingStation != null &&
            singlePlayingStation.stationId == stationList!![playingIndex].stationId

        if (!isSingleStation) {
            // The fallback player gets the whole list and the index. The listeners are added
            // before playIndex, so they receive the loading and start events.
            player = RadioFallbackPlayer.instance
            player?.replacePlaylist(stationList!!)
            player?.currentIndex = playingIndex

            listDialog.adapter.selectedPosition = playingIndex
            listDialog.adapter.setList(stationList!!)

            MusicApp.radioCountDownService?.addListener(countDownListener)
            player?.addListener(playerListener)
            player?.playIndex(playingIndex)
        } else {
            player = RadioPlayer.instance
            listDialog.adapter.selectedPosition = playingIndex
            listDialog.adapter.setList(stationList!!)
            MusicApp.radioCountDownService?.addListener(countDownListener)
            player?.addListener(playerListener)
        }
        // This runs on both paths, so the cover and title show the player's current station even
        // before any event arrives.
        refreshNowPlaying()
    }

    override fun initData() {
        // A missing list or a missing index ends the activity before any listener is wired.
        stationList = WeakCache.instance.get("RADIO_SINGLE_PLAY") as MutableList<RadioStationInfo>?
        playingIndex = (WeakCache.instance.get("RADIO_SINGLE_PLAY_POSITION") as Int?) ?: -1
        if (stationList == null || playingIndex == -1) {
            finish()
            return
        }
        mBinding.titleBar.ivBack.setOnClickListener(RadioPlayFinishShareListener(this, 0))
        mBinding.ivPlayLast.setThrottledClickListener {
            player?.playPrevious()
        }
        mBinding.ivPlayNext.setThrottledClickListener {
            player?.playNext()
        }
        // Each listener class serves two buttons: it is created with 0 here and with 1 further
        // down.
        mBinding.ivPlay.setOnClickListener(RadioPlayCountdownListener(this, 0))
        mBinding.ivPlayLike.setOnClickListener(RadioPlayClockListener(this, 0))
        mBinding.ivPlaylist.setThrottledClickListener {
            // Show dialog
            listDialog.show()
        }
        mBinding.ivShare.setOnClickListener(RadioPlayFinishShareListener(this, 1))
        mBinding.ivCountdown.setOnClickListener(RadioPlayCountdownListener(this, 1))
        mBinding.ivClock.setOnClickListener(RadioPlayClockListener(this, 1))


        // Set up the list
        listDialog.adapter.setOnItemChildClickListener { adapter, view, position ->
            listDialog.dismiss()
            // Play the selected item
            player?.playIndex(position)
        }

        // animator is nullable, so nothing starts when the view has none.
        mBinding.animatedView.animator?.start()
        mBinding.ivCountdownControl.setOnClickListener(RadioClickListener(1))
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
