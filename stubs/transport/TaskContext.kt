// Stand-in for Google datatransport's TransportContext (not served): the backend a batch of events
// is meant for, as app.discover.callbacks.ActionListener passes it.
package transport

class TaskContext(@JvmField val backendName: String)
