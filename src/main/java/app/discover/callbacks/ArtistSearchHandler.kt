package app.discover.callbacks

import app.artist.ArtistSearchHandlerUtil

/**
 * Shows the given message as a toast.
 */
val ArtistSearchHandler: (String) -> Unit = { message ->
    ArtistSearchHandlerUtil.showToast(message)
}
