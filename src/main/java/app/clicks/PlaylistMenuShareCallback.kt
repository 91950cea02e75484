/*
 * Handles the share-link result for the playlist menu. It hides the progress dialog, then either
 * opens the system share chooser with the slogan and link or toasts the server message.
 */
package app.clicks

import android.content.Intent
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ShareInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.play.PlaylistMenuDialogFragment
import app.util.showToast

class PlaylistMenuShareCallback(val fragment: PlaylistMenuDialogFragment) : Function1<Resource<ShareInfo>, Unit> {
    override fun invoke(resource: Resource<ShareInfo>) {
        fragment.dismissDialog()
        when (resource.code) {
            1 -> {
                // With code 1 data must be non-null. A null or empty shareUrl is replaced by the
                // fixed fallback link.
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
        // Unlike the other share handlers, this one also closes the menu fragment after either
        // branch.
        fragment.dismiss()
    }
}
