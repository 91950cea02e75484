package app.view

import android.util.Log
import android.view.View

/**
 * Logs a tap on a list item: the screen, the item and the id of the tapped view.
 */
object ViewHelper {
    @JvmStatic
    fun logItemClick(screen: String, item: Any?, view: View) {
        Log.d("ItemClick", "$screen ${view.id} $item")
    }
}
