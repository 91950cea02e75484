/*
 * Turns a PlayState into its ordinal, so the numbering follows the order in which the enum
 * declares its constants.
 */
package util

import app.player.PlayState

object PlayStateUtil {
    /** 0 playing, 1 paused, 2 loading, 3 idle. */
    @JvmStatic
    fun stateKind(state: PlayState): Int = state.ordinal
}
