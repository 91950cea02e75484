/*
 * Handles the share-link result for the song menu. It always hides the progress dialog first. On
 * code 1 it opens the system share chooser with the slogan and link; on any other code it toasts
 * the server message.
 */
package app.clicks

import android.content.Intent
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ShareInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.play.SongMenuDialogFragment
import app.util.showToast

class SongShareCallback(val fragment: SongMenuDialogFragment) : Function1<Resource<ShareInfo>, Unit> {
    override fun invoke(resource: Resource<ShareInfo>) {
        fragment.dismissDialog()
        when (resource.code) {
            1 -> {
                // With code 1 data must be non-null for the `!!`. A null or empty shareUrl falls
                // back to the fixed link.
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
