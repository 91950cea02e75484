package app.discover.callbacks

import app.artist.ArtistSearchHandlerUtil

/**
 * Shows the given message as a toast.
 */
val ArtistSearchDispatcher: (String) -> Unit = { message ->
    ArtistSearchHandlerUtil.showToast(message)
}
