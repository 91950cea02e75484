/*
 * The event interface from engine to queue. speed is a value the engine reads, and the rest are
 * notifications.
 */
package app.player

/**
 * What an [audio.AudioPlayer] reports to the queue that drives it.
 */
interface PlaybackCallback {
    val speed: Float
    fun onLoading()
    fun onError()
    fun stop()
    fun onStart()
    fun onDestroy()
    fun onCompletion()
    fun onProgress()
    fun onPause()
}
