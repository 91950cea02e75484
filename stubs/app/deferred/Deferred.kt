// Stand-ins for Firebase components' Deferred/Provider as app.dispatch3.CallbackDispatcher names
// them: a handler is given the provider once it is available.
package app.deferred

interface ValueProvider {
    fun get(): Any?
}

interface DeferredValue {
    interface Handler {
        fun onTaskResult(task: ValueProvider)
    }
}
