// Stand-in for Google datatransport's scheduler and its event store (not served), as the
// guarded sections of app.discover.callbacks.ActionListener use them.
package app.scheduling

import transport.TaskContext

class Scheduler(@JvmField val store: Store) {
    interface Store {
        fun query(context: TaskContext): Any?
        fun process(jobs: Iterable<*>)
    }
}
