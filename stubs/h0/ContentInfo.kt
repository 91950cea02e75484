// Stand-ins for AndroidX core's ContentInfoCompat builders and ViewCompat.performReceiveContent
// under the obfuscated names app.dispatch.CallbackDispatcher's library lambda uses.
package h0

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.View

class c_2(val clip: ClipData, val source: Int, val linkUri: Uri?, val extras: Bundle?) {
    interface b_2 {
        fun a(linkUri: Uri?)
        fun setExtras(extras: Bundle?)
        fun build(): c_2
    }

    open class a_2(private val clip: ClipData, private val source: Int) : b_2 {
        private var linkUri: Uri? = null
        private var extras: Bundle? = null
        override fun a(linkUri: Uri?) {
            this.linkUri = linkUri
        }

        override fun setExtras(extras: Bundle?) {
            this.extras = extras
        }

        override fun build() = c_2(clip, source, linkUri, extras)
    }

    class c_3(clip: ClipData, source: Int) : a_2(clip, source)
}

object z_2 {
    /** Offers the content to the view; what the view does not take comes back (here: all of it). */
    @JvmStatic
    fun k(view: View, payload: c_2): c_2? = payload
}
