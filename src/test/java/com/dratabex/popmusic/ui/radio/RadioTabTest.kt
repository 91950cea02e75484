/*
 * Each test drives the main screen under Robolectric against a BackendServer started fresh, opens
 * the radio tab and checks the category tabs, the shared RadioPlayer.instance, the category
 * colours and the radio alarm. Requests are answered on other threads, so settle() advances the
 * main looper's clock and also sleeps in real time between rounds. The alarm tests save an alarm
 * through RadioClockActivity, then broadcast ACTION_TIME_TICK and read which station each
 * notification on the radio_clock_channel names. The save and the tick must fall in the same
 * wall-clock minute, which saveAlarmForThisMinute arranges.
 */
package com.dratabex.popmusic.ui.radio

import com.dratabex.popmusic.resetSharedState
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.api.ApiFactory
import app.player.PlayState
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.localdb.RadioClockDB
import com.dratabex.popmusic.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import playback.RadioPlayer
import java.time.Duration
import java.util.Calendar

/** The radio tab and a radio alarm that plays its station when it rings. */
@RunWith(RobolectricTestRunner::class)
class RadioTabTest {
    /**
     * A new server is created for each test in startBackend and stopped in stopBackend.
     */
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        resetSharedState()
        // The port passed is 0 and the address is read back from server.url, so no test relies on
        // a fixed port.
        server = BackendServer.start(0)
        // Set before MainActivity is built, so the screens' first requests already go to this
        // test's server.
        ApiFactory.baseUrl = server.url
    }

    @After
    fun stopBackend() = server.stop()

    /** Lets the backend's answers and the screens' delayed work (the 500 ms page debounce) run. */
    private fun settle() {
        // Forty rounds of 50 ms add up to 2000 ms of looper time, well past the 500 ms debounce.
        // The 25 ms sleeps add about 1 s of real time for answers arriving from other threads.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
    }

    /** Starts the main screen and taps the radio tab of the bottom bar. */
    private fun openRadioTab(): Pair<MainActivity, RadioFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<android.view.View>(R.id.bc_3).performClick()
        settle()
        // single() fails the test if the tab switch attached no RadioFragment or more than one.
        return main to main.supportFragmentManager.fragments.filterIsInstance<RadioFragment>().single()
    }

    /** Taps the clock button and saves the alarm, which the clock screen sets for the current minute. */
    private fun saveAlarmForThisMinute(main: MainActivity, radio: RadioFragment): RadioClockActivity {
        // The alarm rings on the next tick; keep saving it and the tick in one minute.
        val second = Calendar.getInstance().get(Calendar.SECOND)
        // From second 50 onward it waits until one second into the next minute. For example, at
        // second 55 it sleeps 6 s and resumes at about second 1, which leaves most of the minute
        // for the save and the tick.
        if (second >= 50) Thread.sleep((61 - second) * 1000L)
        radio.binding.ivClock.performClick()
        // The clock screen is built from the intent that the ivClock tap started, so it gets
        // whatever extras the radio fragment put there.
        val clock = Robolectric.buildActivity(RadioClockActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        clock.mBinding.clockRow.performClick()
        return clock
    }

    /** Sends the minute's tick and returns the stations of the alarm notifications posted. */
    private fun alarmsRungOnTheNextTick(main: MainActivity): List<String> {
        // Robolectric does not send the tick by itself. Sending it here runs every receiver
        // registered for ACTION_TIME_TICK, and settle() lets their work finish.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        settle()
        // "android.text" is the key of Notification.EXTRA_TEXT, where the station name is
        // expected. Filtering by channel id leaves out any other notification the app posted.
        return shadowOf(main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .filter { it.channelId == "radio_clock_channel" }
            .map { it.extras.getCharSequence("android.text").toString() }
    }

    /**
     * Reads the titles of the tab TextViews in their child order.
     */
    private fun tabTexts(radio: RadioFragment) =
        (0 until radio.binding.tabLayout.childCount).map { (radio.binding.tabLayout.getChildAt(it) as TextView).text.toString() }

    @Test
    fun radioTabLoadsCategoriesAndPlaysTheFirstCategorysStations() {
        val (_, radio) = openRadioTab()

        assertEquals(listOf("News", "Music", "Talk", "Sports"), tabTexts(radio))
        // The player's playlist is the first category's stations, and playback starts on the first
        // one.
        assertEquals(listOf("City News 24", "World Report"), RadioPlayer.instance.playlist.map { it.stationName })
        assertEquals("City News 24", RadioPlayer.instance.station?.stationName)
        assertEquals(PlayState.STARTED, RadioPlayer.instance.playState)
        assertEquals("City News 24", radio.categoryFragments[0].binding.tvStationName.text.toString())
    }

    @Test
    fun firstVisitToACategoryPaintsItsBackgroundAndMarksItsSortRow() {
        val (_, radio) = openRadioTab()
        // Child 1 is the second tab, "Music". Tapping it switches the player to that category's
        // stations.
        radio.binding.tabLayout.getChildAt(1).performClick()
        settle()

        assertEquals("Harbour FM", RadioPlayer.instance.station?.stationName)
        // Only the first colour of the background gradient is checked.
        assertEquals(Color.parseColor("#E1306C"), (radio.binding.bgView.background as GradientDrawable).colors!![0])
        radio.binding.ivDropList.performClick()
        settle()
        // The sort popup has to be opened first. Row 1 of its list is the row expected to carry
        // the marked background colour.
        val row = radio.sortPopupWindow.binding.recyclerView.getChildAt(1).findViewById<View>(R.id.ll_root)
        assertEquals(Color.parseColor("#FF5F393E"), (row.background as ColorDrawable).color)
    }

    @Test
    fun alarmSavedForAStationPlaysItWhenTheMinuteComes() {
        val (main, radio) = openRadioTab()
        // isFinishing is true once the clock screen has closed itself after saving.
        assertEquals(true, saveAlarmForThisMinute(main, radio).isFinishing)

        // Another category takes over the radio player.
        radio.binding.tabLayout.getChildAt(1).performClick()
        settle()
        assertEquals("Harbour FM", RadioPlayer.instance.station?.stationName)

        // Exactly one alarm notification rings, and it names the saved station even though the
        // player has moved on to Harbour FM.
        assertEquals(listOf("City News 24"), alarmsRungOnTheNextTick(main))
        // The pager returns to page 0, the category the alarm's station belongs to.
        assertEquals(0, radio.binding.vpLayout.currentItem)
        assertEquals("City News 24", RadioPlayer.instance.station?.stationName)
        assertEquals(PlayState.STARTED, RadioPlayer.instance.playState)
    }

    @Test
    fun oneShotAlarmSavedTheDayBeforeRingsWithinADay() {
        val (main, radio) = openRadioTab()
        saveAlarmForThisMinute(main, radio)
        // Saved 1 ms before today's midnight: always the day before, and less than 24 h ago at any hour.
        val midnight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // single() fails if the save wrote no alarm row or more than one.
        val row = LitePal.findAll(RadioClockDB::class.java).single()
        // The where clause "id = ?" with the row's own id updates the existing row instead of
        // adding a second one. For example, at 09:30 the new createTime is 23:59:59.999 of the day
        // before, 9.5 h ago.
        row.copy(createTime = midnight.timeInMillis - 1).saveOrUpdate("id = ?", row.id.toString())

        assertEquals(listOf("City News 24"), alarmsRungOnTheNextTick(main))
    }
}
