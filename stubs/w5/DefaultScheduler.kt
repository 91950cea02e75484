// Stand-in for datatransport's DefaultScheduler under its obfuscated name: the event store that
// persists an event and the work scheduler that schedules its upload.
package w5

class b_2(@JvmField val d: Store, @JvmField val a: WorkScheduler) {
    interface Store {
        fun T(context: q5.s_2, event: q5.n_2)
    }

    interface WorkScheduler {
        fun b(context: q5.s_2, attempt: Int)
    }
}
