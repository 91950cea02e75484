/*
 * Handles a batch-screen button: action 0 closes the activity, and any other value queues the
 * selected songs to play next and shows a toast. Songs are queued only for Song content.
 */
package batch

import android.view.View
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.ui.batch.BaseBatchActivity
import com.dratabex.popmusic.ui.batch.BaseBatchActivity.ContentType
import app.cache.SongPlayer
import app.util.showToast

class BatchClickListener(private val activity: BaseBatchActivity<BatchItem>, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (action) {
            0 -> activity.finish()

            else -> {
                when (activity.contentType) {
                    ContentType.Song -> {
                        // Queues the selected songs next, only for song content; with none selected
                        // nothing happens, as with add and delete.
                        SongPlayer.playSong(activity, activity.selectedSongs().ifEmpty { return }, 0, true)
                    }

                    else -> {}
                }

                // This toast also shows for non-song content, while an empty song selection
                // returns before reaching it.
                showToast(activity.getString(R.string.add_song_next_play))
            }
        }
    }
}
