/*
 * A listener bound to one playlist detail screen; only kind 1 acts, and other kinds ignore every
 * offset.
 */
package appbar

import android.view.View
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity
import com.google.android.material.appbar.AppBarLayout

/**
 * Shows the title in the user playlist's title bar once the app bar has scrolled away from its
 * expanded position (kind 1), as the album detail does.
 */
class AppBarOffsetListener(private val activity: UserPlaylistDetailActivity, private val kind: Int) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (kind == 1) {
            // Reads the bar's y rather than verticalOffset, so any scroll away from y 0 shows the
            // title. INVISIBLE at the top keeps the title's space in the layout.
            activity.binding.titleText.visibility = if (appBarLayout.y != 0f) View.VISIBLE else View.INVISIBLE
        }
    }
}
