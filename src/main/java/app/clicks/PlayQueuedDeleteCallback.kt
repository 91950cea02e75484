/*
 * Runs when clearing is confirmed. It empties the player chosen by fragment.type, refreshes the
 * adapter, shows the empty state if no items remain, toasts success and closes the dialog.
 */
package app.clicks

import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.play.PlayQueuedFragment
import app.listener.ConfirmDialog
import app.util.showToast
import playback.PlayerRegistry

class PlayQueuedDeleteCallback(val fragment: PlayQueuedFragment) : Function1<ConfirmDialog, Unit> {
    override fun invoke(dialog: ConfirmDialog) {
        // A type other than 1 or 2 clears nothing, yet the steps below still refresh, toast
        // success and dismiss.
        when (fragment.type) {
            1 -> PlayerRegistry.youtubePlayer.clear()
            2 -> PlayerRegistry.localSongPlayer.clear()
        }
        fragment.itemAdapter.notifyDataSetChanged()
        if (fragment.itemAdapter.data.isEmpty()) {
            fragment.binding.stateLayout.showEmpty()
        }
        showToast(fragment.getString(R.string.toast_delete_success))
        dialog.dismiss()
    }
}
