package com.dratabex.popmusic.ui.radio

import android.os.Looper
import app.api.ApiFactory
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.logic.bean.localdb.RadioClockDB
import com.dratabex.popmusic.logic.bean.localdb.RadioCountdownDB
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.user.UserNewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Radio jobs reached from the radio tab and the Mine tab: countdown (H12, H14) and alarm list (H8, H9). */
@RunWith(RobolectricTestRunner::class)
class RadioJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        ApiFactory.baseUrl = server.url
    }

    @After
    fun stopBackend() = server.stop()

    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
    }

    private fun openRadioTab(): Pair<MainActivity, RadioFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<android.view.View>(R.id.bc_3).performClick()
        settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<RadioFragment>().single()
    }

    private fun <T : android.app.Activity> open(from: android.app.Activity, screen: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Radio tab → countdown button → confirm (the wheel shows 25 minutes). */
    private fun startCountdown(): MainActivity {
        val (main, radio) = openRadioTab()
        radio.binding.ivSort.performClick()
        val countdown = open(main, RadioCountdownActivity::class.java)
        assertEquals("City News 24", countdown.binding.tvStationName.text.toString())
        countdown.binding.btnConfirm.performClick()
        assertTrue(countdown.isFinishing)
        return main
    }

    private fun mine(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<UserNewFragment>().single()

    @Test
    fun countdownStartedFromTheRadioTabIsSaved() {
        startCountdown()

        val rows = LitePal.findAll(RadioCountdownDB::class.java)
        assertEquals(listOf(25), rows.map { it.countdownTime })
        assertTrue(rows[0].radioStationInfoJson.contains("City News 24"))
        val service = MusicApp.radioCountDownService!!
        assertEquals("City News 24", service.currentStation?.stationName)
        assertEquals(rows[0].id, service.finishedAt)
    }

    @Test
    fun countdownListOnTheMineTabShowsTheSavedCountdown() {
        val main = startCountdown()

        mine(main).binding.downloadButton.performClick()
        val list = open(main, RadioCountdownListActivity::class.java)
        settle()

        assertEquals(listOf("City News 24"), list.adapter.data.map { it.radioStationInfo?.stationName })
    }

    @Test
    fun alarmListOnTheMineTabShowsTheSavedAlarm() {
        val (main, radio) = openRadioTab()
        radio.binding.ivPlayMode.performClick()
        open(main, RadioClockActivity::class.java).mBinding.clockRow.performClick()

        mine(main).binding.recentButton.performClick()
        val list = open(main, RadioClockListActivity::class.java)
        settle()

        assertEquals(listOf("City News 24"), list.itemAdapter.data.map { it.radioStationInfo?.stationName })
    }

    @Test
    fun alarmSwitchedOffInTheListIsStoredOff() {
        val (main, radio) = openRadioTab()
        radio.binding.ivPlayMode.performClick()
        open(main, RadioClockActivity::class.java).mBinding.clockRow.performClick()
        mine(main).binding.recentButton.performClick()
        val list = open(main, RadioClockListActivity::class.java)
        settle()

        list.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.switch_compat).performClick()
        settle()

        assertEquals(listOf(false), LitePal.findAll(RadioClockDB::class.java).map { it.isAvailable })
    }
}
