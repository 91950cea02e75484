/*
 * Handles the share-link result for the album menu. It closes the progress dialog on both paths.
 * On code 1 it opens the system share chooser with the app slogan and a link; on any other code it
 * toasts the server message.
 */
package app.clicks

import android.content.Intent
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ShareInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.play.AlbumMenuDialogFragment
import app.util.showToast

class AlbumShareCallback(val fragment: AlbumMenuDialogFragment) : Function1<Resource<ShareInfo>, Unit> {
    override fun invoke(resource: Resource<ShareInfo>) {
        fragment.dismissDialog()
        when (resource.code) {
            1 -> {
                // With code 1 the data must be non-null, or the `!!` throws. A null or empty
                // shareUrl is replaced by the fixed fallback link.
                var webUrl = resource.data!!.shareUrl
                if (webUrl.isNullOrEmpty()) webUrl = "https://play.google.com/store/apps/details?id=com.dratabex.cnmusic"
                val context = fragment.requireContext()
                val text = "${fragment.getString(R.string.login_slogan)}\n${webUrl}"
                val intent = Intent(Intent.ACTION_SEND)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, text)
                context.startActivity(Intent.createChooser(intent, "Share"))
            }
            else -> showToast(resource.msg)
        }
    }
}
