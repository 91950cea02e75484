// Stand-in for ExoPlayer's DRM session event listener under the obfuscated name
// app.dispatch.CallbackDispatcher's library lambda calls.
package h6

class h_2 {
    interface a_2 {
        fun e(error: Exception)
    }
}
