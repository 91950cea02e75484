/*
 * Applies the playlist detail to the edit screen. On code 1 it stores the info, stamps songlistId
 * on it (0 if null) and binds the views; other codes are ignored, and no dialog is dismissed.
 */
package app.ui.listeners

import com.dratabex.popmusic.logic.bean.PlaylistInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.user.UserPlaylistEditActivity

class PlaylistInfoLoadHandler constructor(
    private val activity: UserPlaylistEditActivity
) : Function1<Resource<*>, Unit> {

    override operator fun invoke(response: Resource<*>) {
        if (response.code == 1) {
            // This non-null cast throws if a code-1 response carries no data.
            activity.playlistInfo = response.data as PlaylistInfo
            activity.playlistInfo?.songlistId = activity.songlistId ?: 0
            activity.bindPlaylistInfo()
        }
    }
}
