/*
 * Runs when the batch delete confirmation is accepted. It joins the activity's selected ids into
 * one comma-separated string. It then starts the remove or delete request that matches the
 * activity's target through netViewModel. A started request is observed with BatchDeleteCallback,
 * which handles the outcome; a target with no request closes the activity's dialog at once. The
 * confirm dialog itself is dismissed last.
 */
package batch

import app.api.ApiFactory
import com.dratabex.popmusic.ui.batch.BaseBatchActivity
import com.dratabex.popmusic.ui.batch.BaseBatchActivity.BatchTarget as Target
import com.google.common.base.Joiner
import app.listener.ConfirmDialog

class BatchActionCallback(private val activity: BaseBatchActivity<BatchItem>) : Function1<ConfirmDialog, Unit> {
    override fun invoke(dialog: ConfirmDialog) {
        activity.apply {
            showDialog(false)
            // For example, a selection of {3, 7} becomes "3,7".
            val ids = Joiner.on(",").join(selectedPositions)
            val r = when (target) {
                Target.SAVE_PLAYLIST -> {
                    netViewModel.removeFavoriteSongLists(ids)
                }

                Target.SAVE_SONG -> {
                    netViewModel.enqueue(ApiFactory.getApiService().deleteSongs(ids))
                }

                Target.USER_PLAYLIST -> {
                    netViewModel.enqueue(ApiFactory.getApiService().deleteSongLists(ids))
                }

                Target.SAVE_RADIO -> {
                    netViewModel.removeFavoriteRadioStations(ids)
                }

                Target.SAVE_ALBUM -> {
                    netViewModel.enqueue(ApiFactory.getApiService().removeFavoriteAlbums(ids))
                }

                Target.USER_PLAYLIST_SONG -> {
                    netViewModel.enqueue(ApiFactory.getApiService().deleteSongsFromSongList(ids))
                }

                else -> {
                    null
                }
            }

            if (r == null) {
                dismissDialog()
            }

            if (r != null) {
                val callback = BatchDeleteCallback(this)
                // Each result the request emits is passed to BatchDeleteCallback, which also calls
                // dismissDialog.
                r.observe(this) { callback(it) }
            }
        }

        dialog.dismiss()
    }
}
