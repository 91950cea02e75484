/*
 * A no-argument failure callback that dismisses the edit activity's dialog and shows the
 * upload-image-failed toast.
 */
package app.ui.listeners

import app.util.showToast
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.user.UserPlaylistEditActivity

class ThumbnailUploadFailHandler constructor(
    private val activity: UserPlaylistEditActivity
) : Function0<Unit> {

    override operator fun invoke() {
        activity.dismissDialog()
        showToast(activity.getString(R.string.toast_upload_image_failed))
    }
}
