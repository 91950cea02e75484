// Stand-in for GMS PlatformVersion (not served), as app.discover.callbacks.ActionListener asks it.
package platform

import android.os.Build

object VersionCheck {
    /** True from Android O on. */
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
