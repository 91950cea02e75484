/*
 * Given a playlist name, shows the fragment's dialog, saves a new playlist that carries only that
 * name, and lets PlaylistFragmentCreateHandler handle the result.
 */
package app.ui.listeners

import com.dratabex.popmusic.ui.user.UserPlaylistFragment

class CreatePlaylistAction constructor(
    private val fragment: UserPlaylistFragment
) : Function1<String, Unit> {

    override operator fun invoke(playlistName: String) {
        fragment.showDialog(false)
        fragment.netViewModel.saveUserSongList(null, playlistName, null)
            .observe(fragment, PlaylistFragmentCreateHandler(fragment))
    }
}
