package playback

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.api.ApiFactory
import app.listener.DraggableFloatView
import app.player.PlayMode
import app.player.PlayState
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.resetSharedState
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.logic.service.MediaPlayService
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.play.PlayDetailActivity
import com.dratabex.popmusic.ui.radio.RadioFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import ytbserver.YtbServer
import java.time.Duration

/** Playback from MainActivity: song length, full screen, one engine at a time, the floating video. */
@RunWith(RobolectricTestRunner::class)
class QueuePlaybackTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        resetSharedState()
        server = BackendServer.start(0)
        ApiFactory.baseUrl = server.url
    }

    @After
    fun stopBackend() = server.stop()

    /** Lets the engine open its source and the backend's answers reach the main looper. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
    }

    private fun song(id: Int, url: String) = SongInfo(0, 0, 0, url, null, 2, null, 0, id, id, 1, 0)

    /** Hands the running main screen a song link (as Android does) and opens the player screen it starts. */
    private fun playLink(main: ActivityController<MainActivity>, songId: Int): ActivityController<PlayDetailActivity> {
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dratabex://popmusic:1001/musicplay?songId=$songId&scope=1")))
        settle()
        val detail = Robolectric.buildActivity(PlayDetailActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        settle()
        return detail
    }

    private fun openMain() = Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }

    @Test
    fun completionMovesToTheNextSongOfTheQueue() {
        val service = Robolectric.setupService(MediaPlayService::class.java)
        MusicApp.MediaPlayConnection().onServiceConnected(ComponentName(service, MediaPlayService::class.java), service.onBind(null)!!)
        val first = song(2, "${server.url}files/audio/song-2.wav")
        val second = song(3, "${server.url}files/audio/song-3.wav")
        val queue = PlayerRegistry.localSongPlayer

        queue.insertItems(0, listOf(first, second))
        queue.playIndex(0)
        settle()
        assertSame(queue, PlayerRegistry.getCurrentPlayer())
        assertEquals(PlayState.STARTED, queue.playState)
        assertEquals(PlayMode.NORMAL, queue.playMode)

        // "Winter Letter" is 3:18 long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(198))
        settle()
        assertSame(second, queue.currentItem)
        assertEquals(PlayState.STARTED, queue.playState)
    }

    @Test
    fun aSongPlaysForItsOwnLength() {
        val detail = playLink(openMain(), 24).get()
        // "Glass City" is 3:24 in the catalogue.
        assertEquals("03:24", detail.mBinding.titleText.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(185))
        assertEquals(PlayState.STARTED, PlayerRegistry.localSongPlayer.playState)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals(PlayState.IDLE, PlayerRegistry.localSongPlayer.playState)
    }

    @Test
    fun theControlBarTimeViewsShowElapsedAndTotalTime() {
        val detail = playLink(openMain(), 24).get()
        // The time views as the control bar's layout builds them, apart from the player screen's own listener.
        val bar = LayoutInflater.from(detail).inflate(R.layout.layout_lyric_play_control, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Some ten seconds in; how many depends on when the source opened.
        assertTrue(bar.findViewById<TextView>(R.id.tv_start_time).text.toString().matches(Regex("00:(0[5-9]|1[0-5])")))
        assertEquals("03:24", bar.findViewById<TextView>(R.id.tv_end_time).text.toString())
    }

    @Test
    fun aLiveRadioStreamHasNoEnd() {
        val main = openMain()
        main.get().findViewById<View>(R.id.bc_3).performClick()
        settle()
        assertEquals(PlayState.STARTED, RadioPlayer.instance.playState)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        assertEquals(PlayState.STARTED, RadioPlayer.instance.playState)
        assertEquals("City News 24", RadioPlayer.instance.station?.stationName)
    }

    @Test
    fun resumingTheRadioPausesThePlayingSong() {
        val main = openMain()
        main.get().findViewById<View>(R.id.bc_3).performClick()
        settle()
        val radio = main.get().supportFragmentManager.fragments.filterIsInstance<RadioFragment>().single()
        radio.binding.ivPlayPause.performClick()
        assertEquals(PlayState.PAUSED, RadioPlayer.instance.playState)

        playLink(main, 24)
        assertEquals(PlayState.STARTED, PlayerRegistry.localSongPlayer.playState)
        radio.binding.ivPlayPause.performClick()
        assertEquals(PlayState.STARTED, RadioPlayer.instance.playState)
        assertEquals(PlayState.PAUSED, PlayerRegistry.localSongPlayer.playState)
    }

    @Test
    fun fullScreenMovesTheVideoIntoTheWindow() {
        val ytb = YtbServer.start(0)
        System.setProperty("ytb.base.url", ytb.baseUrl())
        try {
            // "Paper Boats" plays its video.
            val detail = playLink(openMain(), 1)
            assertEquals(PlayState.STARTED, PlayerRegistry.youtubePlayer.playState)
            detail.get().mBinding.playButton.performClick()
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.get().requestedOrientation)

            // The system turns the screen.
            RuntimeEnvironment.setQualifiers("+land")
            val screen = detail.get()
            detail.configurationChange(RuntimeEnvironment.getApplication().resources.configuration)
            assertSame(screen, detail.get())
            assertSame(screen.window.decorView, PlayDetailActivity.getCurrentYtbView()!!.parent)
            assertTrue(screen.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        } finally {
            ytb.stop()
        }
    }

    @Test
    fun thePlayingVideoFloatsWhileTheAppIsInTheBackground() {
        // Android creates the manifest's providers when the app starts; Robolectric leaves them to the test,
        // and keeps ProcessLifecycleOwner's count of the activities earlier tests started.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        for ((name, value) in listOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true))
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(ProcessLifecycleOwner.get(), value)
        val ytb = YtbServer.start(0)
        System.setProperty("ytb.base.url", ytb.baseUrl())
        try {
            val main = openMain()
            val detail = playLink(main, 1)
            // The user allowed the app to draw over other apps in the system settings.
            ShadowSettings.setCanDrawOverlays(true)

            // Home: the app goes to the background.
            detail.pause().stop()
            main.pause().stop()
            settle()
            val video = PlayDetailActivity.getCurrentYtbView()!!
            val floating = video.parent as DraggableFloatView
            assertTrue(floating.isAttachedToWindow)

            // Back to the app: the window goes and the video is on the player screen again.
            detail.restart().resume()
            settle()
            assertSame(detail.get().mBinding.lyricLayout, video.parent)
            assertFalse(floating.isAttachedToWindow)

            // Later tests share ProcessLifecycleOwner: leave the app in the background, with no window.
            ShadowSettings.setCanDrawOverlays(false)
            detail.pause().stop()
            settle()
        } finally {
            ytb.stop()
        }
    }
}
