/*
 * No-argument callback that moves the shared RadioPlayer instance to the previous item.
 */
package app.ui.radio

import playback.RadioPlayer

object ResetRadioPlayerAction : () -> Unit {
    override fun invoke() {
        RadioPlayer.instance.playPrevious()
    }
}
