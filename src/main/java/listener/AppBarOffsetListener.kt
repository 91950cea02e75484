/*
 * Reacts to each app bar offset change by toggling the title text's visibility.
 */
package listener

import android.view.View
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity
import com.google.android.material.appbar.AppBarLayout

/**
 * Shows the artist's name in the title bar once the header has moved up, as the playlist page does.
 */
class AppBarOffsetListener(
    private val activity: ArtistDetailActivity,
    private val kind: Int
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Decided from the app bar's y rather than verticalOffset: the title shows at any y other
        // than exactly 0.
        activity.mBinding.titleBarText.visibility =
            if (appBarLayout.y != 0f) View.VISIBLE else View.INVISIBLE
    }
}
