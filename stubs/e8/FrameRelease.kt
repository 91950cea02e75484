// Stand-in for ExoPlayer's VideoFrameReleaseHelper (vsync fields and display listener) under the
// obfuscated names app.dispatch.CallbackDispatcher's library lambda uses.
package e8

import android.view.Display

class j_2 {
    @JvmField
    var k: Long = 0
    @JvmField
    var l: Long = 0

    class b_2 {
        interface a_2 {
            fun h(display: Display?)
        }
    }
}
