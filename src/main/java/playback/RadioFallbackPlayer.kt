/*
 * A queue typed to radio stations that plays on the service's streamPlayer engine and is reached
 * through a static instance read from PlayerRegistry.
 */
package playback

import com.dratabex.popmusic.logic.bean.RadioStationInfo

/** The single radio screen's queue, on the service's streamPlayer. */
class RadioFallbackPlayer : ServicePlaylistPlayer<RadioStationInfo>({ it.streamPlayer }) {
    companion object {
        @JvmStatic
        val instance: RadioFallbackPlayer
            get() = PlayerRegistry.radioFallbackPlayer
    }
}
