/*
 * One click listener class serves several user screens: the action number picks a branch, and the
 * target is cast to the screen that branch expects. The branches play a song list, switch a tab,
 * open the playlist menu popup, open the edit-info screen, or finish. The menu branch measures the
 * popup, places it below or above the menu icon depending on the screen height left, and wires the
 * edit, delete and share items.
 */
package app.ui.listeners

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.user.UserLikeSongFragment
import com.dratabex.popmusic.ui.user.UserPlaylistActivity
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity
import com.dratabex.popmusic.ui.user.UserPlaylistEditActivity
import com.dratabex.popmusic.ui.user.UserPlaylistEditInfoActivity
import com.dratabex.popmusic.ui.user.UserPlaylistSongListFragment
import app.databinding.AbstractMenuBinding as MenuPopupUserPlaylistMenuBinding
import app.api.ApiFactory
import app.cache.SongPlayer
import app.util.setThrottledClickListener
import app.listener.PlaylistMenuPopup

/**
 * The target must match the action's branch type, or the cast throws ClassCastException at click
 * time.
 */
class UserClickListener(private val action: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Action 0 and the else branch both play all of the adapter's current data.
            0 -> with(target as UserLikeSongFragment) {
                SongPlayer.playAll(requireActivity(), adapter.data, true)
            }

            1 -> with(target as UserPlaylistActivity) {
                switchTab(1)
            }

            2 -> with(target as UserPlaylistDetailActivity) {
                // Does nothing until the playlist info has been loaded.
                playlistInfo ?: return
                DataBindingUtil.inflate<MenuPopupUserPlaylistMenuBinding>(
                    layoutInflater,
                    R.layout.popup_user_playlist_menu,
                    null,
                    false
                ).also {
                    val popup = PlaylistMenuPopup(it.root, this)
                    val anchor = binding.ivMenu
                    // Zero specs are UNSPECIFIED, which gives the popup its natural measured
                    // height before it is shown, as the fit check needs.
                    popup.contentView.measure(0, 0)
                    val location = IntArray(2)
                    anchor.getLocationOnScreen(location)
                    val y = location[1]
                    val display =
                        popup.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val displayMetrics = DisplayMetrics()
                    @Suppress("DEPRECATION")
                    display.defaultDisplay.getRealMetrics(displayMetrics)
                    // Drop the menu below the anchor when it fits on screen, otherwise show it above
                    if (displayMetrics.heightPixels - y - ApiFactory.dpToPx(126) > popup.contentView.measuredHeight) {
                        // Example: on a 2400 px screen with the anchor top at y 2000 and 126 dp as
                        // 378 px, 22 px are left, so a 300 px menu does not fit and the else
                        // branch is taken.
                        popup.showAsDropDown(anchor, ApiFactory.dpToPx(-86), ApiFactory.dpToPx(0))
                    } else {
                        // The y offset lifts the menu by the anchor's height plus its own, so a 72
                        // px anchor and a 300 px menu give -372.
                        popup.showAsDropDown(
                            anchor,
                            ApiFactory.dpToPx(-86),
                            ApiFactory.dpToPx(0) - anchor.measuredHeight - popup.contentView.measuredHeight
                        )
                    }
                    // Each item handler receives both the activity and this popup.
                    it.tvEdit.setThrottledClickListener(PlaylistEditNavigator(this, popup))
                    it.tvDelete.setThrottledClickListener(DeletePlaylistAction(this, popup))
                    it.tvShare.setThrottledClickListener(LoadPlaylistSongsAction(this, popup))
                }
            }

            3 -> with(target as UserPlaylistEditActivity) {
                playlistInfo?.let {
                    Intent(this, UserPlaylistEditInfoActivity::class.java).apply {
                        // These are passed as intent extras, and nothing starts if playlistInfo is
                        // null.
                        putExtra("type", 2)
                        putExtra("playlistInfo", it)
                        startActivity(this)
                    }
                }
            }

            4 -> with(target as UserPlaylistEditInfoActivity) {
                finish()
            }

            else -> with(target as UserPlaylistSongListFragment) {
                // Covers every action value not listed above, including negative values.
                SongPlayer.playAll(requireActivity(), adapter.data, true)
            }
        }
    }
}
