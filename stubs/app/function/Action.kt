// Stand-in for a library interface that app.dispatch3.CallbackDispatcher lists among its
// interfaces without implementing a method of it.
package app.function

interface Action
