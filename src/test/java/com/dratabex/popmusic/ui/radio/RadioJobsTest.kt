/*
 * Tests radio features reached from the radio tab and the Mine tab: starting countdowns and
 * alarms, the lists that show them, and the player screen. Countdowns and alarms are stored
 * through LitePal, so tests read RadioCountdownDB and RadioClockDB rows directly to check what a
 * screen saved. Screens are chained: a click records an intent on the launching activity's shadow,
 * and open checks its target before building the activity from it. The settle in this file
 * advances the main looper clock rather than only idling it, so delayed posts also run.
 */
package com.dratabex.popmusic.ui.radio

import com.dratabex.popmusic.resetSharedState
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.cache.WeakCache
import app.api.ApiFactory
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.logic.bean.RadioStationInfo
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Radio jobs reached from the radio tab and the Mine tab: countdown, alarm list, player screen. */
@RunWith(RobolectricTestRunner::class)
class RadioJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        resetSharedState()
        server = BackendServer.start(0)
        // Set before any activity is built, so the station data comes from this test's server.
        ApiFactory.baseUrl = server.url
    }

    @After
    fun stopBackend() = server.stop()

    private fun settle() {
        repeat(40) {
            // Each round moves the looper clock by 50 ms, so across forty rounds, delayed work due
            // within about two seconds runs. The sleeps give background threads time to post.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
    }

    private fun openRadioTab(): Pair<MainActivity, RadioFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // Clicking bc_3 brings in the RadioFragment that the next line looks up.
        main.findViewById<android.view.View>(R.id.bc_3).performClick()
        settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<RadioFragment>().single()
    }

    private fun <T : android.app.Activity> open(from: android.app.Activity, screen: Class<T>): T {
        // Pops the next recorded start. The assertion names the actual class if some other screen
        // was started.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Radio tab → countdown button → confirm (the wheel shows 25 minutes). */
    private fun startCountdown(): MainActivity {
        val (main, radio) = openRadioTab()
        radio.binding.ivSort.performClick()
        val countdown = open(main, RadioCountdownActivity::class.java)
        // The countdown screen is opened for the station that the radio tab shows.
        assertEquals("City News 24", countdown.binding.tvStationName.text.toString())
        countdown.binding.btnConfirm.performClick()
        // Confirming saves the countdown and finishes the screen.
        assertTrue(countdown.isFinishing)
        return main
    }

    private fun mine(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<UserNewFragment>().single()

    @Test
    fun countdownStartedFromTheRadioTabIsSaved() {
        startCountdown()

        val rows = LitePal.findAll(RadioCountdownDB::class.java)
        // Exactly one row is required, holding the 25 minutes shown on the wheel.
        assertEquals(listOf(25), rows.map { it.countdownTime })
        // The station is stored as JSON text inside the row, so a substring check finds its name.
        assertTrue(rows[0].radioStationInfoJson.contains("City News 24"))
        val service = MusicApp.radioCountDownService!!
        assertEquals("City News 24", service.currentStation?.stationName)
        // The service's finishedAt is required to equal the id of the saved row.
        assertEquals(rows[0].id, service.finishedAt)
    }

    @Test
    fun countdownListOnTheMineTabShowsTheSavedCountdown() {
        val main = startCountdown()

        // On the Mine tab, downloadButton leads to the countdown list.
        mine(main).binding.downloadButton.performClick()
        val list = open(main, RadioCountdownListActivity::class.java)
        // The list loads its rows after it opens, so the test waits before reading the adapter.
        settle()

        assertEquals(listOf("City News 24"), list.adapter.data.map { it.radioStationInfo?.stationName })
    }

    @Test
    fun alarmListOnTheMineTabShowsTheSavedAlarm() {
        val (main, radio) = openRadioTab()
        radio.binding.ivPlayMode.performClick()
        // A clockRow click on the alarm screen saves an alarm for the current station.
        open(main, RadioClockActivity::class.java).mBinding.clockRow.performClick()

        // On the Mine tab, recentButton leads to the alarm list.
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

        // findViewById returns the first switch in the list, and with a single alarm that is its
        // row.
        list.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.switch_compat).performClick()
        settle()

        // The toggle has to reach the stored row, not only the switch.
        assertEquals(listOf(false), LitePal.findAll(RadioClockDB::class.java).map { it.isAvailable })
    }

    /** After deleting one of two alarms, select-all selects the one left (the selection was kept). */
    @Test
    fun selectAllAfterDeletingAnAlarmSelectsTheAlarmLeft() {
        val (main, radio) = openRadioTab()
        repeat(2) {
            radio.binding.ivPlayMode.performClick()
            open(main, RadioClockActivity::class.java).mBinding.clockRow.performClick()
        }
        mine(main).binding.recentButton.performClick()
        val list = open(main, RadioClockListActivity::class.java)
        settle()

        // In order: the first ivDelete click starts selection, the row click selects one alarm,
        // and the second ivDelete asks for confirmation, which tv_ok accepts.
        list.mBinding.ivDelete.performClick()
        settle()
        list.mBinding.listView.getChildAt(0).performClick()
        settle()
        list.mBinding.ivDelete.performClick()
        // getLatestDialog returns the dialog shown most recently, here the delete confirmation.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        settle()
        list.mBinding.selectAllButton.performClick()

        assertEquals(1, LitePal.findAll(RadioClockDB::class.java).size)
        // With one row left, select-all must report exactly 1 selected item.
        assertEquals(String.format(list.getString(R.string.batch_selected), 1), list.mBinding.titleView.text.toString())
    }

    /** After deleting one of two countdowns, select-all selects the one left. */
    @Test
    fun selectAllAfterDeletingACountdownSelectsTheCountdownLeft() {
        val (main, radio) = openRadioTab()
        repeat(2) {
            radio.binding.ivSort.performClick()
            open(main, RadioCountdownActivity::class.java).binding.btnConfirm.performClick()
        }
        mine(main).binding.downloadButton.performClick()
        val list = open(main, RadioCountdownListActivity::class.java)
        settle()

        // Same order as the alarm test: start selection, select the first row, delete and confirm.
        list.binding.ivDelete.performClick()
        settle()
        list.binding.rvList.getChildAt(0).performClick()
        settle()
        list.binding.ivDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        settle()
        list.binding.ivSelectAll.performClick()

        assertEquals(1, LitePal.findAll(RadioCountdownDB::class.java).size)
        // One countdown row remains, so the title must read the batch_selected text formatted with
        // 1.
        assertEquals(String.format(list.getString(R.string.batch_selected), 1), list.binding.tvTitle.text.toString())
    }

    @Test
    fun deleteButtonComesBackOnceTheListHasRows() {
        val (main, radio) = openRadioTab()
        mine(main).binding.recentButton.performClick()
        // Controllers are kept instead of activities, so the lists can be cycled through the
        // lifecycle later.
        val clocks = Robolectric.buildActivity(RadioClockListActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        mine(main).binding.downloadButton.performClick()
        val countdowns = Robolectric.buildActivity(RadioCountdownListActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        settle()
        // While both lists are empty, their delete buttons are hidden.
        assertEquals(View.GONE, clocks.get().mBinding.ivDelete.visibility)
        assertEquals(View.GONE, countdowns.get().binding.ivDelete.visibility)

        radio.binding.ivPlayMode.performClick()
        open(main, RadioClockActivity::class.java).mBinding.clockRow.performClick()
        radio.binding.ivSort.performClick()
        open(main, RadioCountdownActivity::class.java).binding.btnConfirm.performClick()
        // Both lists were built before any row existed. Cycling them through stop, restart and
        // resume is followed by a check that their delete buttons came back.
        clocks.pause().stop().restart().start().resume()
        countdowns.pause().stop().restart().start().resume()
        settle()

        assertEquals(View.VISIBLE, clocks.get().mBinding.ivDelete.visibility)
        assertEquals(View.VISIBLE, countdowns.get().binding.ivDelete.visibility)
    }

    /** The countdown screen shows its 15, 30 and 60 minute chips side by side. */
    @Test
    fun countdownScreenShowsAllThreeTimeChips() {
        val (main, radio) = openRadioTab()
        radio.binding.ivSort.performClick()
        val countdown = open(main, RadioCountdownActivity::class.java)
        settle()

        val chips = countdown.binding.rvTime
        // childCount counts only the chips that are laid out, so all three must fit on screen for
        // the comparison to pass.
        val shown = (0 until chips.childCount).map { chips.getChildAt(it).findViewById<TextView>(R.id.tv_time).text.toString() }
        // Expected labels come from string resources, so the check depends on order rather than
        // wording.
        val expected = listOf(R.string.radio_countdown_15min, R.string.radio_countdown_30min, R.string.radio_countdown_60min).map { countdown.getString(it) }
        assertEquals(expected, shown)
    }

    /** Android restores the radio player screen after the station list it was opened with was collected. */
    @Test
    fun radioPlayerScreenWithoutItsStationListCloses() {
        // A list only the cache holds, as when the screen that put it is gone; the collector takes it.
        WeakCache.instance.put(arrayListOf<RadioStationInfo>(), "RADIO_SINGLE_PLAY")
        // System.gc is called only while the cache still returns the entry, at most 20 times.
        repeat(20) { if (WeakCache.instance["RADIO_SINGLE_PLAY"] != null) System.gc() }

        // Built with no intent, the way Android recreates the screen.
        val screen = Robolectric.buildActivity(RadioPlayActivity::class.java).setup().get()

        assertTrue(screen.isFinishing)
    }
}
