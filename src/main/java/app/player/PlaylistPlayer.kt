/*
 * Keeps a playlist, a current position and a play mode, and acts as the PlaybackCallback for its
 * AudioPlayer. Player events update playState, fan out to the listeners, and refresh the service
 * notification. playIndex binds this object to the player, pauses other players and prepares the
 * chosen item. onCompletion then advances through playNext. Index choice depends on playMode:
 * NORMAL stops at the ends by returning -1, LOOP wraps around, SINGLE repeats, and RANDOM draws
 * any index.
 */
package app.player

import audio.AudioPlayer
import com.dratabex.popmusic.MusicApp
import util.PlayStateUtil
import java.util.Random

abstract class PlaylistPlayer<T : MusicItem> : PlaybackCallback {
    var playlist = mutableListOf<T>() // 播放列表
        private set
    var currentItem: T? = null    // 当前播放项
        private set
    /**
     * The cap is applied only by insertItems.
     */
    val maxQueueSize = 1000
    /**
     * -1 means no item is selected; replacePlaylist resets to this value.
     */
    var currentIndex = -1         // 当前播放索引
    var playbackSpeed = 1.0f
    /**
     * Read by the player when preparing each track.
     */
    override val speed: Float
        get() = playbackSpeed
    var playMode = PlayMode.NORMAL // 播放模式
        private set
    var playState = PlayState.IDLE // 播放状态：1 播放中，2 暂停，3 加载中，4 空闲
        private set
    abstract val iconResId: Int              // 获取当前播放器类型的图标
    abstract val player: AudioPlayer?        // 获取当前音频播放器
    abstract val playerType: Int             // 获取当前播放器类型
    private val listeners = java.util.ArrayList<PlaybackListener>()   // 监听器列表

    override fun onLoading() {
        playState = PlayState.PREPARING
        listeners.forEach { listener ->
            listener.onLoading()
        }

        // A missing service is skipped and any notification failure is swallowed, so listener
        // updates are never interrupted.
        with(MusicApp.mediaPlayService) {
            try {
                this?.showNotification()
            } catch (e: Exception) {
            }
        }
    }

    override fun onError() {
        playState = PlayState.IDLE
        // Two passes make sure every listener receives onStop before any listener receives
        // onError.
        listeners.forEach { listener ->
            listener.onStop()
        }
        listeners.forEach { listener ->
            listener.onError()
        }

        with(MusicApp.mediaPlayService) {
            try {
                this?.showNotification()
            } catch (e: Exception) {
            }
        }
    }

    override fun stop() {
        playState = PlayState.IDLE
        listeners.forEach { listener ->
            listener.onStop()
        }
        with(MusicApp.mediaPlayService) {
            try {
                this?.showNotification()
            } catch (e: Exception) {
            }
        }
    }

    override fun onStart() {
        playState = PlayState.STARTED
        listeners.forEach { listener ->
            listener.onStart()
        }
        with(MusicApp.mediaPlayService) {
            try {
                this?.showNotification()
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroy() {
        listeners.forEach { listener ->
            listener.onDestroy()
        }
    }

    /**
     * 播放结束
     */
    override fun onCompletion() {
        playState = PlayState.IDLE
        listeners.forEach { listener ->
            listener.onStop()
        }
        listeners.forEach { listener ->
            listener.onCompletion()
        }
        // In NORMAL mode the last track yields index -1, and playIndex ignores it, so playback
        // ends there.
        playNext()
    }

    override fun onProgress() {
        listeners.forEach { listener ->
            listener.onProgress()
        }
    }

    override fun onPause() {
        playState = PlayState.PAUSED
        listeners.forEach { listener ->
            listener.onPause()
        }

        with(MusicApp.mediaPlayService) {
            try {
                this?.showNotification()
            } catch (e: Exception) {
            }
        }
    }

    fun insertItems(index: Int, dataList: List<T>) {
        // Existing copies of the inserted items are removed first; index moves back past each copy
        // removed before it and stays inside the queue, and currentIndex follows the current item.
        var at = index
        // Example: with [A,B,C,D], inserting [B] at 3 finds B at 1, below 3, so at becomes 2.
        // Removing B gives [A,C,D], and adding at 2 gives [A,C,B,D].
        dataList.forEach {
            if (playlist.contains(it)) {
                if (playlist.indexOf(it) < at) at--
                playlist.remove(it)
            }
        }
        this.playlist.addAll(at.coerceAtMost(playlist.size), dataList)
        // Becomes -1 when currentItem is null or is no longer in the list.
        currentIndex = playlist.indexOf(currentItem)
        if (this.playlist.size > maxQueueSize) {
            // Keeps the first 1000 entries and drops those at the end.
            this.playlist = this.playlist.subList(0, maxQueueSize)
        }
    }

    /**
     * 播放指定索引
     */
    open fun playIndex(index: Int) {
        // The -1 returned by NORMAL mode at either end ends up here as a no-op.
        if (index < 0 || index >= playlist.size) {
            return
        }
        // Must precede prepare, which reads this callback's speed and reports onLoading to it.
        player?.setCallback(this)
        MusicApp.mediaPlayService?.pauseOtherPlayers(player)
        currentIndex = index
        currentItem = playlist[index]
        // A null URL is passed as an empty string.
        player?.prepare(currentItem?.playUrl ?: "")
        listeners.forEach { listener ->
            listener.onItemChanged()
            with(MusicApp.mediaPlayService) {
                try {
                    this?.showNotification()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 播放上一首歌。 如果没有播放列表，直接返回。 根据当前的播放模式，计算上一个要播放的索引。 如果是单曲模式，则重复播放当前索引的歌曲。 停止当前播放。 播放上一首歌
     */
    open fun playPrevious() {
        if (playlist.isEmpty()) {
            return
        }

        when (playMode) {
            PlayMode.NORMAL -> {
                val previousIndex = previousIndex()
                playIndex(previousIndex)
            }

            PlayMode.SINGLE -> {
                playIndex(currentIndex)
            }

            // From index 0 the position wraps to the last index.
            PlayMode.LOOP -> {
                val previousIndex = previousIndex()
                playIndex(previousIndex)
            }

            PlayMode.RANDOM -> {
                val previousIndex = previousIndex()
                playIndex(previousIndex)
            }
        }
    }

    /**
     * 播放下一首歌曲。 如果没有播放列表，直接返回。 根据当前的播放模式，计算下一个要播放的索引。 如果是单曲模式，则重复播放当前索引的歌曲。 停止当前播放。 播放下一首歌
     */
    open fun playNext() {
        if (playlist.isEmpty()) {
            return
        }

        when (playMode) {
            PlayMode.NORMAL -> {
                val nextIndex = nextIndex()
                playIndex(nextIndex)
            }

            PlayMode.SINGLE -> {
                playIndex(currentIndex)
            }

            PlayMode.LOOP -> {
                val nextIndex = nextIndex()
                playIndex(nextIndex)
            }

            PlayMode.RANDOM -> {
                // previousIndex returns a random index in RANDOM mode, so next and previous behave
                // the same.
                val previousIndex = previousIndex()
                playIndex(previousIndex)
            }
        }
    }

    fun clear() {
        playlist.clear()
        // Through the player's callback this normally reaches stop() here and sets IDLE;
        // currentIndex and currentItem are left unchanged.
        player?.stop()
    }

    fun getPosition(): Long {
        return player?.getPosition() ?: 0
    }

    fun getDuration(): Long {
        return player?.getDuration() ?: 0
    }

    fun previousIndex(): Int {
        when (playMode) {
            PlayMode.NORMAL -> {
                return if (currentIndex - 1 >= 0) {
                    currentIndex - 1
                } else {
                    -1
                }
            }

            PlayMode.SINGLE -> {
                return currentIndex
            }

            PlayMode.LOOP -> {
                val index = currentIndex
                // Example: with size 5, index 0 gives 5-1=4 and index 3 gives 2; an unset index of
                // -1 also gives 4.
                return (if (index - 1 < 0) playlist.size else index) - 1
            }

            PlayMode.RANDOM -> {
                // nextInt needs a positive bound, so callers check that the list is not empty
                // first.
                return Random().nextInt(playlist.size)
            }
        }
    }

    fun nextIndex(): Int {
        when (playMode) {
            PlayMode.NORMAL -> {
                // With no current item (-1) this yields 0, the first track.
                return if (currentIndex + 1 < playlist.size) {
                    currentIndex + 1
                } else {
                    -1
                }
            }

            PlayMode.SINGLE -> {
                return currentIndex
            }

            PlayMode.LOOP -> {
                return if (currentIndex + 1 < playlist.size) {
                    currentIndex + 1
                } else {
                    // Example: with size 5, index 4 wraps to 0.
                    0
                }
            }

            PlayMode.RANDOM -> {
                return Random().nextInt(playlist.size)
            }
        }
    }

    open fun resume() {
        // Kinds other than 0, 1 and 3 do nothing.
        when (PlayStateUtil.stateKind(playState)) {
            0 -> {
                player?.pause(true)
            }

            1 -> {
                MusicApp.mediaPlayService?.pauseOtherPlayers(player)
                if (player != null) {
                    // A successful play already triggers onStart, which sets STARTED; a failed
                    // play leaves the state unchanged.
                    if (player!!.play()) {
                        playState = PlayState.STARTED
                    }
                }
            }

            3 -> {
                // Re-prepares the current track from the start; an index of -1 is ignored by
                // playIndex.
                playIndex(currentIndex)
            }
        }
    }

    /**
     * 添加一个事件监听器。 如果监听器已存在于列表，则不重复添加。 调用监听器的onAttached()方法。
     */
    fun addListener(callback: PlaybackListener) {
        if (!listeners.contains(callback)) {
            listeners.add(callback)
        }
        // onAttached fires even when the listener was already registered.
        callback.onAttached()
    }

    /**
     * 移除指定的事件监听器。
     */
    fun removeListener(callback: PlaybackListener) {
        listeners.remove(callback)
    }

    fun changePlayMode(mode: PlayMode) {
        playMode = mode
        // Listeners are notified even when the mode is unchanged.
        listeners.forEach { it.onPlayModeChanged(mode) }
    }

    fun replacePlaylist(newList: List<T>) {
        // The list comparison is element-wise, so equal contents keep the existing list; the
        // position is cleared either way and playback is not stopped.
        if (playlist != newList) {
            playlist.clear()
            playlist.addAll(newList)
        }
        currentIndex = -1
        currentItem = null
    }

}
