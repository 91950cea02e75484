// Stand-in for an obfuscated ExoPlayer interface that app.dispatch.CallbackDispatcher lists among
// its interfaces without implementing a method of it.
package h5

interface f_2
