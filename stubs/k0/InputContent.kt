// Stand-ins for AndroidX core's InputConnectionCompat content types under the obfuscated names
// that app.dispatch.CallbackDispatcher's library lambda uses: the commit-content listener and
// the content info with its platform part.
package k0

import android.content.ClipDescription
import android.net.Uri
import android.os.Bundle

interface d {
    fun c(inputContentInfo: e_2, flags: Int, opts: Bundle?): Boolean
}

class e_2(@JvmField val a: Content) {
    /** The committed content: its uri, description, link and the platform object behind it. */
    interface Content {
        fun a(): Uri
        fun b()
        fun c(): Uri?
        fun d(): Any?
        fun getDescription(): ClipDescription
    }
}
