/*
 * Handles the share-link result on the play-detail screen. It always hides the progress dialog
 * first. On code 1 it sends the slogan and link through the system share chooser; on any other
 * code it toasts the server message.
 */
package app.clicks

import android.content.Context
import android.content.Intent
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ShareInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.play.PlayDetailActivity
import app.util.showToast

class PlayDetailShareCallback (val activity: PlayDetailActivity) : Function1<Resource<ShareInfo>, Unit> {
    override fun invoke(resource: Resource<ShareInfo>) {
        activity.dismissDialog()
        when (resource.code) {
            1 -> {
                // With code 1, data must be present for the `!!`. A null or empty shareUrl falls
                // back to the fixed link.
                var url = resource.data!!.shareUrl
                if (url.isNullOrEmpty()) {
                    url = "https://play.google.com/store/apps/details?id=com.dratabex.cnmusic"
                }
                // The activity itself serves as the Context here, where the menu fragments use
                // requireContext.
                val context: Context = activity
                val text = "${activity.getString(R.string.login_slogan)}\n${url}"
                val intent = Intent(Intent.ACTION_SEND)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, text)
                context.startActivity(Intent.createChooser(intent, "Share"))
            }
            else -> {
                showToast(resource.msg)
            }
        }
    }
}
