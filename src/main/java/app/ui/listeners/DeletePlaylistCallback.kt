/*
 * Handles the delete-playlist response by closing the progress dialog, then either toasting
 * success and finishing on code 1 or toasting the server message.
 */
package app.ui.listeners

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity
import app.util.showToast

class DeletePlaylistCallback(private val activity: UserPlaylistDetailActivity) :
    Function1<Resource<*>, Unit> {

    override fun invoke(resource: Resource<*>) {
        // Runs before the branch so the dialog closes on both outcomes.
        activity.dismissDialog()
        if (resource.code == 1) {
            showToast(activity.getString(R.string.toast_delete_success))
            activity.finish()
        } else {
            showToast(resource.msg)
        }
    }
}
