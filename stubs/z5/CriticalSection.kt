// Stand-in for datatransport's SynchronizationGuard.CriticalSection under its obfuscated name.
package z5

class b_2 {
    interface a_2 {
        fun d(): Any?
    }
}
