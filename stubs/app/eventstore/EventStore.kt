// Stand-in for Google datatransport's SQLiteEventStore as app.dispatch3.CallbackDispatcher names
// it: a cursor function, the default encoding and the record of dropped events.
package app.eventstore

import app.metrics.DropEvent

interface EventStore {
    interface CursorFunction {
        fun apply(p0: Any?): Any?
    }

    fun recordDropped(id: Int, reason: DropEvent.Reason, name: String)

    companion object {
        const val DEFAULT_ENCODING = "proto"
    }
}
