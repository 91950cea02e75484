/*
 * A stateless singleton that passes any message it receives straight to showToast.
 */
package app.ui.listeners

import app.util.showToast

object ToastMessageShower : Function1<String, Unit> {

    override operator fun invoke(message: String) {
        showToast(message)
    }
}
