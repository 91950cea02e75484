/*
 * A gate over the YouTube controller. The flag is kept here, and each change acts on the
 * controller at once.
 */
package app.listener

import youtube.YtbPlayController

/**
 * Whether the YouTube engine may play. Turned off while an ad is on screen, which pauses the video;
 * turned on again, it runs a play request that waited meanwhile.
 */
class YtbPlayer(private val controller: YtbPlayController) {
    private var allowed = true

    val canPlay: Boolean
        get() = allowed

    fun setCanPlay(canPlay: Boolean) {
        allowed = canPlay
        if (canPlay) {
            // callback may be null, and then turning playback on starts nothing.
            controller.callback?.trigger()
        } else {
            controller.pause(true)
        }
    }
}
