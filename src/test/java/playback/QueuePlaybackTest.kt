package playback

import android.content.ComponentName
import android.os.Looper
import app.player.PlayMode
import app.player.PlayState
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.logic.service.MediaPlayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QueuePlaybackTest {

    private fun song(id: Int, url: String) = SongInfo(0, 0, 0, url, null, 2, null, 0, id, id, 1, 0)

    @Test
    fun completionMovesToTheNextSongOfTheQueue() {
        val service = Robolectric.setupService(MediaPlayService::class.java)
        MusicApp.MediaPlayConnection().onServiceConnected(ComponentName(service, MediaPlayService::class.java), service.onBind(null)!!)
        val first = song(1, "https://example.invalid/1.mp3")
        val second = song(2, "https://example.invalid/2.mp3")
        val queue = PlayerRegistry.localSongPlayer

        queue.insertItems(0, listOf(first, second))
        queue.playIndex(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(queue, PlayerRegistry.getCurrentPlayer())
        assertEquals(PlayState.STARTED, queue.playState)
        assertEquals(PlayMode.NORMAL, queue.playMode)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(IjkExo2MediaPlayer.PLAY_LENGTH_MS))
        assertSame(second, queue.currentItem)
        assertEquals(PlayState.STARTED, queue.playState)
    }
}
