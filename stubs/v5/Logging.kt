// Stand-in for datatransport's Logging under its obfuscated name: debug messages with one argument.
package v5

import android.util.Log

object a_2 {
    @JvmStatic
    fun a(tag: String, message: String, arg: Any?) {
        // Logs with no Log.isLoggable check, unlike datatransport's Logging.
        Log.d(tag, String.format(message, arg))
    }
}
