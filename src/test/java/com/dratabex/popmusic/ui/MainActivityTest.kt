/*
 * Checks MainActivity's entry behaviour against a fresh BackendServer with the shared statics
 * reset. An album deep link must be forwarded to PlayListDetailActivity. Back must open the exit
 * dialog three times before the task moves back. The rating prompt must appear only when the stage
 * and launch count allow it.
 */
package com.dratabex.popmusic.ui

import com.dratabex.popmusic.resetSharedState
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.dratabex.popmusic.ui.custom.EvaluateDialog
import com.dratabex.popmusic.ui.custom.HomeBackDialogFragment
import com.dratabex.popmusic.ui.list.PlayListDetailActivity
import app.api.ApiFactory
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettings

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        resetSharedState()
        server = BackendServer.start(0)
        ApiFactory.baseUrl = server.url
    }

    @After
    fun stopBackend() = server.stop()

    /**
     * Runs all due main-looper work, letting posted fragment transactions finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun albumDeepLinkOpensTheAlbumDetail() {
        // The two query values must arrive at the detail screen as int extras.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dratabex://popmusic:1001/albumDetail?albumId=12&artistId=34"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayListDetailActivity::class.java.name, started.component!!.className)
        // The default of -1 tells a missing extra apart from a parsed one.
        assertEquals(12, started.getIntExtra("albumId", -1))
        assertEquals(34, started.getIntExtra("artistId", -1))
    }

    @Test
    fun backShowsTheDialogThreeTimesThenMovesTheTaskBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Each of the first three presses must add the dialog without moving the task; dismissing
        // it before the next press lets a new one be added.
        repeat(3) {
            activity.onBackPressed()
            idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag("HomeBackDialogFragment")
            assertTrue(dialog is HomeBackDialogFragment && dialog.isAdded)
            assertFalse(shadowOf(activity).isTaskMovedToBack)
            (dialog as HomeBackDialogFragment).dismiss()
            idle()
        }
        // The fourth press must show no dialog and move the task back.
        activity.onBackPressed()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("HomeBackDialogFragment"))
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }

    @Test
    fun ratingPromptFollowsTheStageAndLaunchCountRule() {
        // 16 days back in ms: 16 × 86 400 000 = 1 382 400 000.
        AppSettings.firstLaunchTime = System.currentTimeMillis() - 16L * 24 * 60 * 60 * 1000
        AppSettings.rateStage = 3
        AppSettings.launchCount = 1
        // Raised as at a fresh process start; the first resume uses it up.
        AppSettings.needCheck = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Stage 3 needs two launches: no prompt, and the check is spent.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("EvaluateDialog"))
        assertFalse(AppSettings.needCheck)
        assertEquals(3, AppSettings.rateStage)

        // With two launches and needCheck raised again, a pause and resume reruns the check: the
        // prompt appears, the stage moves to 4 and rateDialogState to 1.
        AppSettings.launchCount = 2
        AppSettings.needCheck = true
        controller.pause().resume()
        idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("EvaluateDialog") is EvaluateDialog)
        assertEquals(4, AppSettings.rateStage)
        assertEquals(1, AppSettings.rateDialogState)
    }
}
