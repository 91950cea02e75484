// Stand-in for ExoPlayer's ListenerSet (not served): an event handed to each listener, as
// app.discover.callbacks.ActionListener implements it.
package events

interface ListenerGroup {
    fun interface Event {
        fun invoke(listener: Any?)
    }
}
