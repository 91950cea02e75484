/*
 * A stateless error callback that shows the given message as a toast.
 */
package app.ui.listeners

import app.util.showToast

object ToastErrorShower : Function1<String, Unit> {

    override operator fun invoke(message: String) {
        showToast(message)
    }
}
