/*
 * Dispatches artist-page clicks by kind; kind 0 shares toggleSubscribe with ActivityClickListener.
 */
package listener

import android.content.Intent
import android.view.View
import com.dratabex.popmusic.ui.artist.ArtistDescActivity
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity

/**
 * Clicks on the artist page. 0: the subscribe button of the collapsed title bar. 1: the artist's
 * info opens the description page once the artist has loaded.
 */
class ViewClickListener(
    private val activity: ArtistDetailActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // The same login check and request as the header's subscribe button.
            0 -> toggleSubscribe(activity)
            else -> activity.artistInfo?.let {
                // With no artist loaded, the click does nothing. The artist goes into the intent
                // under artist_info, which needs ArtistInfo to be Serializable or Parcelable.
                activity.startActivity(Intent(activity, ArtistDescActivity::class.java).putExtra("artist_info", it))
            }
        }
    }
}
