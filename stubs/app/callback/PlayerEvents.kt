// Stand-in for ExoPlayer's Player with its Listener and Events under the obfuscated name
// app.callback.v0_2 that app.dispatch.CallbackDispatcher's library lambdas use.
package app.callback

interface v0_2 {
    interface b_2 {
        fun onEvents(player: v0_2, events: c_2)
        fun onMediaMetadataChanged(metadata: c6.i0_2)
        fun onAvailableCommandsChanged(commands: Any?)
    }

    class c_2(val flags: d8.j_2)
}
