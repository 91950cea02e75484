// Stand-in for Google datatransport's SynchronizationGuard (not served): a section of work run
// under the event store's guard, as app.discover.callbacks.ActionListener implements it.
package sync

interface SyncGuard {
    fun interface Section {
        fun compute(): Any?
    }
}
