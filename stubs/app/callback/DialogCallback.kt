// Stand-in for ExoPlayer's AudioFocusManager and its focus-change listener, named under the
// obfuscated aliases of the library lambda in app.ui.radio.RadioCategoryClickRunnable (type != 0):
// the manager's audio attributes, focus state, player command and release.
package app.callback

import app.task.PendingTask

class DialogCallback {
    var pendingTask: PendingTask? = null
    var focusState = 0
    var lastCommand = 0

    fun setState(state: Int) {
        focusState = state
    }

    fun sendCommand(command: Int) {
        lastCommand = command
    }

    fun release() {
        pendingTask = null
    }

    class DialogClickListener(val outer: DialogCallback)
}
