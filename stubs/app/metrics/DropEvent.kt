// Stand-in for Google datatransport's LogEventDropped as app.dispatch3.CallbackDispatcher names it:
// the reasons an event is dropped.
package app.metrics

class DropEvent {
    /**
     * Only this reason; the library enum lists several more.
     */
    enum class Reason { MAX_RETRIES_REACHED }
}
