/*
 * Fills the play-detail lyrics area from a lyrics result and then attaches a
 * PlayDetailActionListener to the tv_get_lyric view inside the state layout.
 */
package app.clicks

import android.view.View
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.LyricsInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.play.PlayDetailActivity

class LyricsLoadCallback(val activity: PlayDetailActivity) : Function1<Resource<LyricsInfo>, Unit> {
    override operator fun invoke(resource: Resource<LyricsInfo>) {
        when (resource.code) {
            1 -> {
                val binding = activity.binding
                binding.artistText.text = resource.data?.lyrics
                binding.stateLayout.showContent()
                // loaded is set even when the lyrics are blank. Content is shown first and is then
                // swapped for the empty state if the lyrics are null or empty.
                binding.stateLayout.loaded = true
                if (resource.data?.lyrics.isNullOrEmpty()) {
                    activity.binding.stateLayout.showEmpty()
                }
            }
            else -> activity.binding.stateLayout.showEmpty()
        }
        // This runs after both branches, so the listener is attached again on every result. If the
        // layout has no such view, the safe call skips it.
        activity.binding.stateLayout.findViewById<View>(R.id.tv_get_lyric)?.setOnClickListener(
                PlayDetailActionListener(activity, 3)
        )
    }
}
