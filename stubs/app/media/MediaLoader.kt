// Stand-in for an ExoPlayer loader callback that app.dispatch3.CallbackDispatcher lists among its
// interfaces without implementing a method of it.
package app.media

interface MediaLoader {
    interface Callback
}
