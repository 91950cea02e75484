// Stand-in for ExoPlayer's ListenerSet event as app.dispatch3.CallbackDispatcher names it: a
// notification run once per listener.
package app.listeners

interface ListenerRegistry {
    interface Notification {
        fun invoke(p0: Any?)
    }
}
