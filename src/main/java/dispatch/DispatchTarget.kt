/*
 * Called with the query's Resource; a success that carries a song list starts playback in the main
 * activity.
 */
package dispatch

import app.cache.SongPlayer
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.MainActivity

/**
 * Result of the /musicplay deep link's song query: the returned songs are queued and the first
 * one plays. Only code 1 is acted on.
 */
class DispatchTarget(private val activity: MainActivity) : Function1<Resource<*>, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(resource: Resource<*>) {
        // Any code other than 1, failures included, is dropped without any notice.
        if (resource.code != 1) return
        // The cast assumes the data is a ListData and throws otherwise; a null list ends the call
        // quietly.
        val songs = (resource.data as ListData<SongInfo>).list ?: return
        SongPlayer.playSong(activity, songs, 0)
    }
}
