/*
 * Wraps an IjkExo2MediaPlayer as an AudioPlayer that reports playback events to one
 * PlaybackCallback. setCallback must run before prepare, because prepare reads the callback's
 * speed. prepare resets the engine, loads the URL asynchronously, and onPrepared then starts
 * playback. A ProgressHandler ticks every 100 ms while playing and calls onProgress on each tick.
 * pause and stop clear its queue, and play clears queued ticks before rescheduling, so only one
 * tick chain runs.
 */
package app.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import audio.AudioPlayer
import com.dratabex.popmusic.logic.service.MediaPlayService
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer
import tv.danmaku.ijk.media.player.IMediaPlayer

class ExoAudioPlayer(context: MediaPlayService, private var onStateChanged: (ExoAudioPlayer) -> Unit) : AudioPlayer(), IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener {

    private var context: Context = context
    private lateinit var callback: PlaybackCallback
    /**
     * Bound to the looper of the constructing thread; the !! throws if that thread has no looper,
     * and all ticks arrive on that thread.
     */
    private val progressHandler = ProgressHandler(Looper.myLooper()!!)
    /**
     * Looping is off, so each track ends with onCompletion and the callback can move on through
     * the playlist.
     */
    private var mediaPlayer: IjkExo2MediaPlayer? = IjkExo2MediaPlayer(this.context).apply {
        isLooping = false
    }

    /**
     * Runs after mediaPlayer is initialised, because property initialisers and init blocks execute
     * in declaration order.
     */
    init {
        mediaPlayer?.setOnPreparedListener(this)
        mediaPlayer?.setOnCompletionListener(this)
        mediaPlayer?.setOnBufferingUpdateListener(this)
        mediaPlayer?.setOnErrorListener(this)
        mediaPlayer?.setOnInfoListener(this)
    }

    /**
     * Replacing a different callback sends onDestroy to the old one first, while setting the same
     * callback again skips that; onStateChanged fires in both cases.
     */
    override fun setCallback(callback: PlaybackCallback) {
        if (this::callback.isInitialized && this.callback != callback) {
            this.callback.onDestroy()
        }
        this.callback = callback
        onStateChanged(this)
    }

    override fun prepare(url: String?) {
        try {
            // Resetting first returns the engine to an idle state so a new data source can be set;
            // it also reports stop to the callback before onLoading.
            stop()
            mediaPlayer?.setSpeed(callback.speed, 1.0f)
            mediaPlayer?.dataSource = url
            mediaPlayer?.prepareAsync()
            callback.onLoading()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer?.reset()
            callback.onError()
        }
    }

    override fun play(): Boolean {
        return try {
            mediaPlayer?.start()
            onStateChanged(this)
            callback.onStart()
            progressHandler.removeMessages(0)
            // Removing pending tick messages before scheduling keeps a single 100 ms progress loop
            // even when play is called repeatedly.
            progressHandler.sendEmptyMessageDelayed(0, 100)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun pause(immediate: Boolean) {
        try {
            // Only a playing engine is paused, so pausing while loading or idle sends no onPause;
            // a null player throws here and the exception is caught.
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.pause()
                callback.onPause()
                progressHandler.removeCallbacksAndMessages(null) // 停止Handler队列中的所有消息
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getPosition(): Long {
        return try {
            mediaPlayer!!.currentPosition
        } catch (e: Exception) {
            0
        }
    }

    override fun seekTo(position: Long) {
        try {
            mediaPlayer?.seekTo(position)
        } catch (e: Exception) {
        }
    }

    override fun getDuration(): Long {
        return try {
            mediaPlayer!!.duration
        } catch (e: Exception) {
            0
        }
    }

    override fun stop() {
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        // The guard lets stop run before any callback has been set.
        if (this::callback.isInitialized) {
            callback.stop()
        }
        progressHandler.removeCallbacksAndMessages(null) // 停止Handler队列中的所有消息
    }

    /** [IMediaPlayer.OnPreparedListener] */
    override fun onPrepared(player: IMediaPlayer?) {
        player?.start()
        callback.onStart()
        // No removal is needed here because prepare already cleared the queue through stop.
        progressHandler.sendEmptyMessageDelayed(0, 100)
    }

    /** [IMediaPlayer.OnCompletionListener] */
    override fun onCompletion(player: IMediaPlayer?) {
        callback.onCompletion()
    }

    /** [IMediaPlayer.OnBufferingUpdateListener] */
    override fun onBufferingUpdate(player: IMediaPlayer?, percent: Int) {
        // 这个回调表示当前加载的进度
    }

    /** [IMediaPlayer.OnErrorListener] */
    override fun onError(player: IMediaPlayer?, what: Int, extra: Int): Boolean {
        callback.onError()
        return true
    }

    /** [IMediaPlayer.OnInfoListener] */
    override fun onInfo(player: IMediaPlayer?, what: Int, extra: Int): Boolean {
        // play() also reschedules the tick loop and sends onStart again; returning false leaves
        // the info event unconsumed.
        if (what == 702 && mediaPlayer?.isPlaying == true) {
            play() // 缓冲结束后恢复播放
        }
        return false
    }

    /**
     * Each message reports progress and schedules the next one, so ticks continue until pause or
     * stop remove all messages.
     */
    private inner class ProgressHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            callback.onProgress()
            progressHandler.sendEmptyMessageDelayed(0, 100)
        }
    }
}
