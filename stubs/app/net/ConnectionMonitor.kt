// Stand-in for a library listener that app.dispatch3.CallbackDispatcher lists among its
// interfaces without implementing a method of it.
package app.net

interface ConnectionMonitor {
    interface Listener
}
