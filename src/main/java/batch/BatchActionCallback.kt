package batch

import app.api.ApiFactory
import com.dratabex.popmusic.ui.batch.BaseBatchActivity
import com.dratabex.popmusic.ui.batch.BaseBatchActivity.Target
import app.listener.ConfirmDialog

class BatchActionCallback(private val activity: BaseBatchActivity<BatchItem>) : Function1<ConfirmDialog, Unit> {
    override fun invoke(dialog: ConfirmDialog) {
        activity.apply {
            // Progress dialog for the request; it is closed in BatchDeleteCallback or below when
            // nothing is sent.
            showDialog(false)
            val ids = ta.e_2(",").a(selectedPositions)
            // Each target goes to its own endpoint; a target without a branch sends nothing and
            // yields null.
            val r = when (target) {
                Target.SongList -> {
                    netViewModel.removeFavoriteSongLists(ids)
                }

                Target.Song -> {
                    netViewModel.enqueue(ApiFactory.getApiService().deleteSongs(ids))
                }

                Target.Playlist -> {
                    netViewModel.enqueue(ApiFactory.getApiService().deleteSongLists(ids))
                }

                Target.RadioStation -> {
                    netViewModel.removeFavoriteRadioStations(ids)
                }

                Target.Album -> {
                    netViewModel.enqueue(ApiFactory.getApiService().removeFavoriteAlbums(ids))
                }

                Target.SearchHistory -> {
                    null
                }

                else -> {
                    null
                }
            }

            // Nothing is observed when r is null, so the progress dialog is closed here.
            if (r == null) {
                dismissDialog()
            }

            if (r != null) {
                val callback = BatchDeleteCallback(this)
                r.observe(this) { callback(it) }
            }
        }

        // The confirm dialog closes whether or not a request was sent.
        dialog.dismiss()
    }
}
