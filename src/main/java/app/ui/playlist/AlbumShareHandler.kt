/*
 * Turns a share-info response into the Android share sheet. The activity's dialog is dismissed
 * first on every path. On code 1 it builds plain text from the login_slogan string, a newline and
 * the share link; on any other code it shows the server message in a toast.
 */
package app.ui.playlist

import android.content.Intent
import app.util.showToast
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ShareInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.list.PlayListDetailActivity

class AlbumShareHandler(private val activity: PlayListDetailActivity) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        var resource = p1 as Resource<ShareInfo>
        activity.dismissDialog()
        if (resource.code == 1) {
            var url = resource.data!!.shareUrl
            // A null or empty shareUrl is replaced with a fixed store link, so the shared text
            // always ends with a link.
            if (url == null || url.isEmpty()) {
                url = "https://play.google.com/store/apps/details?id=com.dratabex.cnmusic"
            }
            val content: String = activity.getString(R.string.login_slogan) + "\n" + url
            val intent = Intent(Intent.ACTION_SEND)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, content)
            // Wrapping the send intent in a chooser makes the user pick a target app each time.
            activity.startActivity(Intent.createChooser(intent, "Share"))
        } else {
            showToast(resource.msg)
        }
    }
}
