/*
 * Dispatches artist-page clicks by kind. It also holds toggleSubscribe, which ViewClickListener
 * calls too.
 */
package listener

import android.view.View
import account.AppHolder
import app.util.showToast
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity

/**
 * Clicks on the artist page. 0: back closes the page. 1: the header's subscribe button.
 */
class ActivityClickListener(
    private val activity: ArtistDetailActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Any kind other than 0 toggles the subscription.
            0 -> activity.finish()
            else -> toggleSubscribe(activity)
        }
    }
}

/**
 * Once logged in, subscribes to the artist shown, or unsubscribes a subscribed one; on success the
 * flag flips and both subscribe buttons follow it, on failure the message is toasted. Nothing
 * happens before the artist has loaded.
 */
fun toggleSubscribe(activity: ArtistDetailActivity) {
    val info = activity.artistInfo ?: return
    // If the check returns false, the call stops here and sends no request.
    if (!AppHolder.checkPermission(AppHolder.PermissionCheckerHolder.getInstance(), activity)) return
    // Read once at click time; it decides both the request that is sent and the value written
    // back.
    val subscribed = info.isSubscribed == 1
    // Unsubscribe takes the id as a string; subscribe takes it as it is.
    val request = if (subscribed) activity.netViewModel.unsubscribeArtist("" + info.artistId)
    else activity.netViewModel.subscribeArtist(info.artistId)
    // Observed with the activity as its owner, so no answer is handled after the activity is
    // destroyed.
    request.observe(activity) {
        if (it.code == 1) {
            // Flips the same info object the page holds, so the next click sends the opposite
            // request.
            info.isSubscribed = if (subscribed) 0 else 1
            ArtistDetailActivity.updateSubscribeState(activity)
        } else {
            showToast(it.msg)
        }
    }
}
