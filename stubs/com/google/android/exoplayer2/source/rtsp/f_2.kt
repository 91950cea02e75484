// Stand-in for an obfuscated ExoPlayer RTSP interface that app.dispatch3.CallbackDispatcher lists
// among its interfaces without implementing a method of it.
package com.google.android.exoplayer2.source.rtsp

class f_2 {
    interface b_2
}
