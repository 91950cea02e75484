/*
 * Handles the save result on UserPlaylistEditInfoActivity. The dialog is always dismissed. Code 1
 * toasts a saved message and finishes the activity; any other code toasts the server message and
 * leaves the screen open.
 */
package app.ui.listeners

import app.util.showToast
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.user.UserPlaylistEditInfoActivity

class PlaylistInfoSaveHandler constructor(
    private val activity: UserPlaylistEditInfoActivity
) : Function1<Resource<*>, Unit> {

    override operator fun invoke(response: Resource<*>) {
        activity.dismissDialog()
        if (response.code == 1) {
            showToast(activity.getString(R.string.toast_save_success))
            activity.finish()
        } else {
            showToast(response.msg)
        }
    }
}
