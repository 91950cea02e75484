/*
 * Passes each message unchanged to showToast, the same body as ArtistSearchDispatcher.
 */
package app.discover.callbacks

import app.util.showToast

val ArtistSearchHandler: (String) -> Unit = { message ->
    showToast(message)
}
