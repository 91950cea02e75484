/*
 * A radio-station queue on the musicPlayer engine; station simply mirrors currentItem, so it is
 * null whenever that is, and instance reads PlayerRegistry.
 */
package playback

import com.dratabex.popmusic.logic.bean.RadioStationInfo

/** The radio tab's queue, on the service's musicPlayer. */
class RadioPlayer : ServicePlaylistPlayer<RadioStationInfo>({ it.musicPlayer }) {
    val station: RadioStationInfo?
        get() = currentItem

    companion object {
        @JvmStatic
        val instance: RadioPlayer
            get() = PlayerRegistry.radioPlayer
    }
}
