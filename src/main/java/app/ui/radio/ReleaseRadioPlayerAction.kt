/*
 * No-argument callback that advances the shared RadioPlayer instance to the next item.
 */
package app.ui.radio

import playback.RadioPlayer

object ReleaseRadioPlayerAction : () -> Unit {
    override fun invoke() {
        RadioPlayer.instance.playNext()
    }
}
