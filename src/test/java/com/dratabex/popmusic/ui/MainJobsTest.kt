package com.dratabex.popmusic.ui

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiFactory
import backend.BackendServer
import backend.Catalog
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.clearActivityList
import com.dratabex.popmusic.logic.service.MyFirebaseMessagingService
import com.dratabex.popmusic.ui.custom.BottomNavigationView
import com.dratabex.popmusic.ui.list.PlayListDetailActivity
import com.dratabex.popmusic.ui.play.PlayDetailActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.dratabex.popmusic.logic.bean.RadioStationInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import android.telephony.TelephonyManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Main screen jobs of issue 12 (shared/JOBS.md A5–A20), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        clearActivityList()
        server = BackendServer.start(0)
        ApiFactory.baseUrl = server.url
    }

    @After
    fun stopBackend() = server.stop()

    /** Lets the main looper run the work that the backend's answers post to it. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(link: String? = null): MainActivity {
        val intent = link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle()
        return main
    }

    @Suppress("UNCHECKED_CAST")
    private fun backendList(name: String): Collection<Any?> {
        val field = server.backend.javaClass.getDeclaredField(name).apply { isAccessible = true }
        return when (val v = field.get(server.backend)) {
            is Map<*, *> -> v.keys
            else -> v as Collection<Any?>
        }
    }

    @Test
    fun tappingABottomTabSwitchesThePage() {
        val main = open()
        val nav: BottomNavigationView = main.findViewById(R.id.nav_layout)
        nav.tabs[2].performClick()
        assertEquals(2, main.findViewById<ViewPager2>(R.id.vp_layout).currentItem)
        nav.tabs[4].performClick()
        assertEquals(4, main.findViewById<ViewPager2>(R.id.vp_layout).currentItem)
    }

    @Test
    fun songDeepLinkPlaysTheSong() {
        val song = Catalog.songs.first()
        val main = open("dratabex://popmusic:1001/musicplay?songId=${song.id}&scope=1")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PlayDetailActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun playlistDeepLinkOpensThePlaylist() {
        val main = open("dratabex://popmusic:1001/playlistDetail?playlistId=7")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PlayListDetailActivity::class.java.name, started.component!!.className)
        assertEquals(7, started.getIntExtra("songListId", -1))
    }

    @Test
    fun startRegistersTheFcmTokenAndLogsTheScreen() {
        open()
        assertTrue(backendList("fcmTokens").isNotEmpty())
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents
        assertTrue(events.toString(), events.contains("click_ac_show_MainActivity"))
    }

    @Test
    fun pushMessagePostsANotification() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.notification.title", "New songs")
            putString("gcm.notification.body", "Listen now")
            putString("scheme", "dratabex://popmusic:1001/playlistDetail?playlistId=7")
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("New songs", shadowOf(posted[0]).contentTitle)
    }

    @Test
    fun interstitialRunsTheActionAndReportsUsage() {
        val main = open()
        var ran = false
        app.ads.InterstitialAdManager.showAd(main, "music_click") { ran = true }
        settle()
        assertTrue(ran)
        assertTrue(backendList("events").any { (it as Map<*, *>)["event"] == "ad_can_show" })
    }

    @Test
    fun bannerFillsTheAdSlot() {
        val main = open()
        assertTrue(main.findViewById<FrameLayout>(R.id.fl_ad_container).childCount > 0)
    }

    @Test
    fun radioAlarmDeepLinkAsksForTheStation() {
        var asked: RadioStationInfo? = null
        LiveEventBus.get<RadioStationInfo>("FIND_CURRENT_RADIO_AND_PLAY").observeForever { asked = it }
        val json = Uri.encode("{\"dataId\":1,\"stationId\":42,\"thumbnail\":null,\"playAddress\":\"http://radio/x\"}")
        open("dratabex://popmusic:1001/radioclock?radioStationInfo=$json")
        assertEquals(42, asked!!.stationId)
    }

    @Test
    fun forcedUpdateNoticeSendsTheUserToTheStore() {
        // An app config whose notice forces version 9.9; the backend stand-in's config has no notice.
        val config = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        config.createContext("/") { ex ->
            val body = if (ex.requestURI.path.endsWith("app/configdata"))
                """{"code":1,"msg":"","data":{"notice":{"title":"Update","desc":"New version","package":"com.dratabex.cnmusic","isFocre":1,"lastVersion":"9.9"}}}"""
            else """{"code":0,"msg":"","data":null}"""
            val bytes = body.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        config.start()
        try {
            ApiFactory.baseUrl = "http://127.0.0.1:${config.address.port}/"
            val main = open()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.findViewById<TextView>(R.id.tv_content).text.contains("New version"))
            dialog.findViewById<TextView>(R.id.tv_ok).performClick()
            settle()
            val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertTrue(store.dataString!!.endsWith("id=com.dratabex.cnmusic"))
        } finally {
            config.stop(0)
        }
    }

    @Test
    fun startLogsThatMobileDataIsOff() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setDataEnabled(false)
        val events = FirebaseAnalytics.getInstance(app).loggedEvents
        synchronized(events) { events.clear() }
        open()
        repeat(40) { if (!events.contains("net_no_enable_main")) Thread.sleep(50) }
        assertTrue(events.toString(), events.contains("net_no_enable_main"))
    }
}
