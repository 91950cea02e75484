/*
 * Keeps the bottom bar in step with playback. Four PlayBarObserver instances, one per
 * PlayerRegistry player, are registered in init and removed in onDetachedFromWindow, and every
 * event rewrites the shared mBinding views. refreshDisplay picks which player's item to show from
 * currentType, which reads the media service's lastPlayer. The progress and play-state events
 * instead read PlayerRegistry.getCurrentPlayer(), a separate source. The bar starts hidden and is
 * shown by onAttached, or by onItemChanged when the current player has an item.
 */
package app.listener

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.cache.WeakCache
import app.databinding.YoutubeItemBaseBinding
import app.player.PlayMode
import app.player.PlayState
import app.player.PlaybackListener
import app.util.setThrottledClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.logic.bean.RadioStationInfo
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.ui.play.PlayDetailActivity
import com.dratabex.popmusic.ui.radio.RadioPlayActivity
import playback.PlayerRegistry

/**
 * Bottom play bar of the player UI.
 *
 * Observes the four player instances of [PlayerRegistry] and updates the bar's
 * title / cover / play-pause based on which player is currently active.
 * A click opens `PlayDetailActivity` for songs and `RadioPlayActivity` for radio.
 */
class PlayBarView(context: Context) : FrameLayout(context, null, 0) {

    /**
     * Each instance writes to the same mBinding, so whichever player fires last decides the icon
     * and progress. The observer holds no state of its own.
     */
    inner class PlayBarObserver : PlaybackListener {
        /**
         * Loading resets the progress to 0, shows stateView and sets the icon_play_pause image.
         */
        override fun onLoading() { mBinding.progressView.setProgress(0); mBinding.stateView.isVisible = true; mBinding.playPauseButton.setImageResource(R.drawable.icon_play_pause) }
        override fun onDestroy() { refreshDisplay() }
        override fun onProgress() {
            if (PlayerRegistry.getCurrentPlayer() == null) return
            // Skips the update when the duration is 0, leaving the old progress in place. For
            // example, a position of 45000 ms in a duration of 180000 ms gives 25.
            if (PlayerRegistry.getCurrentPlayer()!!.getDuration() != 0L) {
                mBinding.progressView.setProgress(
                    (PlayerRegistry.getCurrentPlayer()!!.getPosition().toFloat() /
                            PlayerRegistry.getCurrentPlayer()!!.getDuration().toFloat() * 100f).toInt(),
                )
            }
        }
        override fun onStop() { mBinding.progressView.setProgress(0); mBinding.stateView.isVisible = true; mBinding.playPauseButton.setImageResource(R.drawable.icon_play_pause) }
        override fun onCompletion() {}
        override fun onError() { mBinding.stateView.isVisible = true; mBinding.playPauseButton.setImageResource(R.drawable.icon_play_pause) }
        override fun onPlayModeChanged(playMode: PlayMode?) {}
        override fun onItemChanged() {
            // Only ever shows the bar here, never hides it. Visibility changes only when the
            // current player has an item.
            if (PlayerRegistry.getCurrentPlayer()?.currentItem != null) {
                this@PlayBarView.isVisible = true
            }
            refreshDisplay()
        }
        override fun onAttached() {
            // Made visible first, but the IDLE and fallback branches below hide it again.
            this@PlayBarView.isVisible = true
            if (PlayerRegistry.getCurrentPlayer() != null) {
                if (PlayerRegistry.getCurrentPlayer()?.getDuration() != 0L) {
                    mBinding.progressView.setProgress(
                        (PlayerRegistry.getCurrentPlayer()?.getPosition()!!.toFloat() /
                                PlayerRegistry.getCurrentPlayer()?.getDuration()!! * 100f).toInt(),
                    )
                }
            }
            // A null current player, or any state not listed, falls to else and hides the bar.
            when (PlayerRegistry.getCurrentPlayer()?.playState) {
                PlayState.STARTED -> { // play icon
                    mBinding.stateView.isVisible = false; mBinding.playPauseButton.setImageResource(R.drawable.icon_radio_play)
                }
                PlayState.PAUSED -> { // pause icon
                    mBinding.stateView.isVisible = false; mBinding.playPauseButton.setImageResource(R.drawable.icon_radio_pause)
                }
                PlayState.PREPARING -> {
                    mBinding.stateView.isVisible = true; mBinding.playPauseButton.setImageResource(R.drawable.icon_radio_pause)
                }
                PlayState.IDLE -> {
                    mBinding.playPauseButton.setImageResource(R.drawable.icon_radio_pause); this@PlayBarView.isVisible = false
                }
                else -> {
                    this@PlayBarView.isVisible = false
                }
            }
            refreshDisplay()
        }
        /**
         * Uses currentType, not getCurrentPlayer, to choose which registry player fills the title,
         * subtitle and cover. Type 0 matches no branch and leaves those views unchanged, though
         * the subtitle visibility below still runs.
         */
        fun refreshDisplay() {
            // -1 / -2: radio players, 1 / 2: song players (see currentType)
            when (currentType) {
                -1 -> {
                    mBinding.titleView.text = (PlayerRegistry.radioPlayer.currentItem as RadioStationInfo?)?.stationName
                    mBinding.subtitleView.text = (PlayerRegistry.radioPlayer.currentItem as RadioStationInfo?)?.tags
                    mBinding.coverImage.isVisible = true
                    mBinding.placeholderImage.isVisible = false
                    val context = context
                    // Loads the station icon into coverImage, center-cropped and cross-faded.
                    // Source data is cached on disk and the memory cache stays enabled.
                    Glide.with(context)
                        .load((PlayerRegistry.radioPlayer.currentItem as RadioStationInfo?)?.icon)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(false)
                        .transform(CenterCrop())
                        .into(mBinding.coverImage)
                }
                // Type 1 shows the placeholder image instead of loading a cover.
                1 -> {
                    mBinding.titleView.text = (PlayerRegistry.youtubePlayer.currentItem as SongInfo?)?.title
                    mBinding.subtitleView.text = (PlayerRegistry.youtubePlayer.currentItem as SongInfo?)?.artistName
                    mBinding.coverImage.isVisible = false
                    mBinding.placeholderImage.isVisible = true
                }
                2 -> {
                    mBinding.titleView.text = (PlayerRegistry.localSongPlayer.currentItem as SongInfo?)?.title
                    mBinding.subtitleView.text = (PlayerRegistry.localSongPlayer.currentItem as SongInfo?)?.artistName
                    mBinding.coverImage.isVisible = true
                    mBinding.placeholderImage.isVisible = false
                    val context = context
                    Glide.with(context)
                        .load((PlayerRegistry.localSongPlayer.currentItem as SongInfo?)?.thumbnail)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(false)
                        .transform(CenterCrop())
                        .into(mBinding.coverImage)
                }
                -2 -> {
                    mBinding.titleView.text = (PlayerRegistry.radioFallbackPlayer.currentItem as RadioStationInfo?)?.stationName
                    mBinding.subtitleView.text = (PlayerRegistry.radioFallbackPlayer.currentItem as RadioStationInfo?)?.tags
                    mBinding.coverImage.isVisible = true
                    mBinding.placeholderImage.isVisible = false
                    val context = context
                    Glide.with(context)
                        .load((PlayerRegistry.radioFallbackPlayer.currentItem as RadioStationInfo?)?.icon)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(false)
                        .transform(CenterCrop())
                        .into(mBinding.coverImage)
                }
            }
            // Hides the subtitle when the chosen item gave null or empty text, which includes the
            // case where the item itself is null.
            val text = mBinding.subtitleView.text
            if (text.isNullOrEmpty()) {
                mBinding.subtitleView.visibility = View.GONE
            } else {
                mBinding.subtitleView.visibility = View.VISIBLE
            }
        }

        override fun onPause() {
            mBinding.playPauseButton.setImageResource(R.drawable.icon_play_pause)
        }

        override fun onStart() {
            // Refreshes the text first, then switches to the playing icon and hides stateView.
            refreshDisplay(); mBinding.playPauseButton.setImageResource(R.drawable.icon_play_play); mBinding.stateView.isVisible = false
        }
    }

    /** Which player of the media service was used last: -1, -2, 1, 2, or 0 for none. */
    private val currentType: Int
        get() = MusicApp.mediaPlayService?.let {
            // Compares lastPlayer against each service player in turn. A match with none of them,
            // or a null service, yields 0.
            when (it.lastPlayer) {
                it.musicPlayer    -> -1
                it.streamPlayer   -> -2
                it.downloadPlayer -> 1
                it.radioPlayer    -> 2
                else -> 0
            }
        } ?: 0

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout.
     */
    val mBinding: YoutubeItemBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(getContext()), R.layout.merge_audio_play_bar, this, true,
    )

    val songObserver = PlayBarObserver()
    val radioObserver = PlayBarObserver()

    val localObserver = PlayBarObserver()

    val streamObserver = PlayBarObserver()

    init {
        // Stays hidden until an observer event shows it.
        isVisible = false
        // Each registry player gets its own observer, so onDetachedFromWindow can remove exactly
        // the one that was added.
        PlayerRegistry.youtubePlayer.addListener(songObserver)
        PlayerRegistry.localSongPlayer.addListener(radioObserver)
        PlayerRegistry.radioPlayer.addListener(localObserver)
        PlayerRegistry.radioFallbackPlayer.addListener(streamObserver)
        mBinding.llRoot.setThrottledClickListener {
            // The two checks are independent. A null current player, or one that is none of the
            // four, makes the tap do nothing.
            if (PlayerRegistry.getCurrentPlayer() == PlayerRegistry.youtubePlayer || PlayerRegistry.getCurrentPlayer() == PlayerRegistry.localSongPlayer) {
                // Casts context to Activity, so the bar must be created with an Activity context.
                PlayDetailActivity.Launcher.start(context as Activity)
            }
            if (PlayerRegistry.getCurrentPlayer() == PlayerRegistry.radioPlayer || PlayerRegistry.getCurrentPlayer() == PlayerRegistry.radioFallbackPlayer) {
                // The playlist and current index are put into WeakCache under these keys before
                // RadioPlayActivity starts. The !! relies on the check above having found a
                // non-null current player.
                WeakCache.instance.put(PlayerRegistry.getCurrentPlayer()!!.playlist, "RADIO_SINGLE_PLAY")
                WeakCache.instance.put(PlayerRegistry.getCurrentPlayer()!!.currentIndex, "RADIO_SINGLE_PLAY_POSITION")
                context.startActivity(Intent(context, RadioPlayActivity::class.java))
            }
        }

        mBinding.playPauseButton.setOnClickListener(PlayerControlClickListener(0))
    }

    override fun onDetachedFromWindow() {
        // Mirrors the four registrations in init, player for player. Registration happens only in
        // init, so observers are not added again if the view is reattached.
        PlayerRegistry.youtubePlayer.removeListener(songObserver)
        PlayerRegistry.localSongPlayer.removeListener(radioObserver)
        PlayerRegistry.radioPlayer.removeListener(localObserver)
        PlayerRegistry.radioFallbackPlayer.removeListener(streamObserver)
        super.onDetachedFromWindow()
    }
}
