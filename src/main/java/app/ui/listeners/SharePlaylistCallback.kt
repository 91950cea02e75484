/*
 * Handles the share-link response: after closing the progress dialog, code 1 shares the slogan and
 * returned URL through a plain-text chooser, and other codes toast the server message.
 */
package app.ui.listeners

import android.content.Intent
import app.util.showToast
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ShareInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity

class SharePlaylistCallback(private val activity: UserPlaylistDetailActivity) :
    Function1<Resource<*>, Unit> {

    override fun invoke(resource: Resource<*>) {
        activity.dismissDialog()
        when (resource.code) {
            1 -> {

                var url = (resource.data!! as ShareInfo).shareUrl
                // A null or empty share URL falls back to a fixed store listing address.
                if (url.isNullOrEmpty()) {
                    url = "https://play.google.com/store/apps/details?id=com.dratabex.cnmusic"
                }
                // The text is the slogan string, a newline, then the URL.
                var text = "${activity.getString(R.string.login_slogan)}\n$url"
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                // The chooser lets the user pick the receiving app each time.
                activity.startActivity(Intent.createChooser(shareIntent, "Share"))
            }
            else -> {
                showToast(resource.msg)
            }
        }
    }
}
