/*
 * Forwards a click to listener only when more than intervalMillis has passed since the last
 * forwarded click.
 */
package app.ui.swipe

import android.view.View

class DebouncedClickListener(private val intervalMillis: Long, var listener: (View) -> Unit) :
    View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Dropped clicks leave lastClickTime unchanged. With a 500 ms interval, after a click at t
        // a click at t+300 is dropped and one at t+600 passes.
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            listener(v)
        }
    }
}
