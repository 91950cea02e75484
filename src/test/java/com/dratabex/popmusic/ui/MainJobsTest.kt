/*
 * Drives MainActivity, the splash screen, the push service and the artist and playlist screens
 * under Robolectric, then checks what a user would see or which activity got started. Every test
 * begins with resetSharedState and a fresh BackendServer, and that server's URL goes into
 * ApiFactory.baseUrl, so each API call the screens make reaches it. Helpers open MainActivity with
 * an optional deep link and settle, find the first visible TextView whose text matches a pattern,
 * and read a backend field by reflection to see what the app sent. Tests that idle the main looper
 * for set seconds rely on timers in the ad and splash code.
 */
package com.dratabex.popmusic.ui

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiFactory
import backend.BackendServer
import backend.Catalog
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.settle
import com.dratabex.popmusic.resetSharedState
import com.dratabex.popmusic.logic.service.MyFirebaseMessagingService
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity
import com.dratabex.popmusic.ui.artist.ArtistSongFragment
import com.dratabex.popmusic.ui.custom.BottomNavigationView
import com.dratabex.popmusic.ui.custom.HomeBackDialogFragment
import com.dratabex.popmusic.ui.discover.ArtistListFragment
import com.dratabex.popmusic.ui.list.PlayListDetailActivity
import com.dratabex.popmusic.ui.play.PlayDetailActivity
import com.dratabex.popmusic.ui.splash.SplashActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.dratabex.popmusic.ui.radio.RadioFragment
import app.player.PlayState
import playback.RadioPlayer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import android.telephony.TelephonyManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Main screen jobs, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    /**
     * Created anew for each test in startBackend and stopped in stopBackend, so no test sees
     * another's recorded data.
     */
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // Resetting before the server starts keeps singletons left over by an earlier test, in
        // this class or another, out of this one.
        resetSharedState()
        // Port 0 lets the OS pick a free port, so back-to-back runs never collide, and server.url
        // carries whichever port was chosen.
        server = BackendServer.start(0)
        ApiFactory.baseUrl = server.url
    }

    @After
    fun stopBackend() {
        // The server is stopped first and shared state is reset after, so the next test starts
        // clean even if this one failed midway.
        server.stop()
        resetSharedState()
    }

    /**
     * With no link the intent is null and Robolectric supplies a default launch intent. setup runs
     * create, start and resume, and settle lets the startup loads finish before the caller
     * inspects views.
     */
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
        // The tab index and the pager page match one to one, as both assertions show: tab 2 gives
        // page 2 and tab 4 gives page 4.
        nav.tabs[2].performClick()
        assertEquals(2, main.findViewById<ViewPager2>(R.id.vp_layout).currentItem)
        nav.tabs[4].performClick()
        assertEquals(4, main.findViewById<ViewPager2>(R.id.vp_layout).currentItem)
    }

    @Test
    fun songDeepLinkPlaysTheSong() {
        val song = Catalog.songs.first()
        val main = open("dratabex://popmusic:1001/musicplay?songId=${song.id}&scope=1")
        // nextStartedActivity removes and returns the oldest intent started from this activity. If
        // no activity was started it is null, and component!! fails the test.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PlayDetailActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun playlistDeepLinkOpensThePlaylist() {
        val main = open("dratabex://popmusic:1001/playlistDetail?playlistId=7")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PlayListDetailActivity::class.java.name, started.component!!.className)
        // The playlistId query value, 7, reaches the detail screen as the int extra "songListId".
        // The -1 default only appears if the extra is missing.
        assertEquals(7, started.getIntExtra("songListId", -1))
    }

    @Test
    fun startRegistersTheFcmTokenAndLogsTheScreen() {
        open()
        // The token is sent during startup, so by the time open returns the backend's fcmTokens
        // collection holds at least one entry.
        assertTrue(backendList("fcmTokens").isNotEmpty())
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents
        assertTrue(events.toString(), events.contains("click_ac_show_MainActivity"))
    }

    /** Hands the app a push message titled "New songs", with [scheme] as its link, and returns the notifications posted. */
    private fun notificationsAfterPush(scheme: String?): List<android.app.Notification> {
        // setupService creates the service and runs its onCreate. The gcm.notification keys are
        // where RemoteMessage reads title and body, and "scheme" is an app data key that is left
        // out entirely when null.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.notification.title", "New songs")
            putString("gcm.notification.body", "Listen now")
            if (scheme != null) putString("scheme", scheme)
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The shadow manager lists every notification posted since the test began, so one push
        // should give exactly one entry.
        return shadowOf(manager).allNotifications
    }

    @Test
    fun pushMessagePostsANotification() {
        val posted = notificationsAfterPush("dratabex://popmusic:1001/playlistDetail?playlistId=7")
        assertEquals(1, posted.size)
        assertEquals("New songs", shadowOf(posted[0]).contentTitle)
    }

    @Test
    fun pushMessageWithoutSchemePostsANotification() {
        val posted = notificationsAfterPush(null)
        assertEquals(1, posted.size)
        assertEquals("New songs", shadowOf(posted[0]).contentTitle)
    }

    /** The first visible text view under [root] whose text matches [text]: what the user sees and taps. */
    private fun shown(root: View, text: String): TextView? {
        // An invisible view hides its whole subtree, so the search stops there. String.matches
        // needs the whole text to match, which is why "Ad" does not match "Loading ad…". Children
        // are searched depth-first in order and the first hit wins.
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.matches(Regex(text))) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Main tab 1, tap the first artist's row. */
    private fun tapFirstArtist(main: MainActivity) {
        // false means no smooth scroll, so the page switch happens at once. settle then lets the
        // artist list load from the backend.
        main.mBinding.viewPager.setCurrentItem(1, false)
        settle()
        val list = main.supportFragmentManager.fragments.filterIsInstance<ArtistListFragment>().single()
        // Adapter positions count header rows first, so headerLayoutCount is the position of the
        // first artist. The view holder exists only if that row has been laid out.
        list.binding.recyclerView.findViewHolderForAdapterPosition(list.artistAdapter.headerLayoutCount)!!
            .itemView.findViewById<View>(R.id.ll_root).performClick()
    }

    @Test
    fun interstitialRunsTheActionAndReportsUsage() {
        val main = open()
        tapFirstArtist(main)
        // Builds the artist page from the intent the row tap started, because Robolectric records
        // started activities instead of launching them.
        val artist = Robolectric.buildActivity(ArtistDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        val playAll = artist.supportFragmentManager.fragments.filterIsInstance<ArtistSongFragment>().single().binding.header.playAllButton
        playAll.performClick()
        settle()
        // The interstitial covers the page and the songs wait for it to close.
        assertNull(shadowOf(artist).nextStartedActivity)
        // Closing the interstitial lets the waiting play action go on, so PlayDetailActivity is
        // started only after this click.
        shown(artist.window.decorView, "Close")!!.performClick()
        assertEquals(PlayDetailActivity::class.java.name, shadowOf(artist).nextStartedActivity.component!!.className)
        // Each recorded event is a map, and its "event" key names what the app reported.
        assertTrue(backendList("events").any { (it as Map<*, *>)["event"] == "ad_can_show" })
        // Within two minutes of that ad a second "play all" plays at once.
        playAll.performClick()
        settle()
        // No Close button appears the second time, which shows the ad was skipped rather than
        // shown again and closed.
        assertNull(shown(artist.window.decorView, "Close"))
        assertEquals(PlayDetailActivity::class.java.name, shadowOf(artist).nextStartedActivity.component!!.className)
    }

    @Test
    fun bannerFillsTheAdSlot() {
        val main = open("dratabex://popmusic:1001/playlistDetail?playlistId=7")
        val detail = Robolectric.buildActivity(PlayListDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        // The main screen and the playlist detail screen each have their own fl_ad_container, and
        // both must show a loaded banner with no loading text.
        for (slot in listOf(main.findViewById<View>(R.id.fl_ad_container), detail.findViewById(R.id.fl_ad_container))) {
            assertNotNull(shown(slot, "Ad"))
            assertNull(shown(slot, "Loading ad…"))
        }
    }

    @Test
    fun exitDialogShowsANativeAd() {
        val main = open()
        // On the main screen, back opens the exit dialog, which is then looked up by its fragment
        // tag.
        main.onBackPressed()
        settle()
        val dialog = main.supportFragmentManager.findFragmentByTag("HomeBackDialogFragment") as HomeBackDialogFragment
        val slot = dialog.requireView().findViewById<View>(R.id.fl_native_ad_container)
        assertNotNull(shown(slot, "Ad"))
        assertNull(shown(slot, "Loading ad…"))
    }

    @Test
    fun splashShowsItsAdAndClosingItOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs every main-looper task due within two seconds, which gives the splash ad time to
        // load and show before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertNotNull(shown(splash.window.decorView, "Ad"))
        assertNull(app.nextStartedActivity)
        // The pattern accepts any countdown value from 1 to 5, since the exact second left depends
        // on when the ad appeared.
        shown(splash.window.decorView, "Skip [1-5]s")!!.performClick()
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashOpensMainWhenOffline() {
        val app = RuntimeEnvironment.getApplication()
        // A null active network makes the device look offline to any code that asks
        // ConnectivityManager.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        // The app-open ad object is loaded even here, yet the splash shows no ad and moves
        // straight on to MainActivity.
        assertNotNull(ads.AppOpenAdManager.instance.appOpenAd)
        assertNull(shown(splash.window.decorView, "Ad"))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun homeAndBackShowsTheAppOpenAd() {
        // Android creates the manifest's providers as the process starts; Robolectric leaves this one out.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val main = controller.get()
        // A fresh start shows no countdown. Only a return from the background does, as the steps
        // below check.
        assertNull(shown(main.window.decorView, "Skip \\d+s"))
        // Home, then back to the app: the full-screen ad shows until its countdown ends.
        controller.pause().stop()
        // One second in the background, with stop already done, comes before the app returns.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        controller.restart().start().resume()
        // Right after resume the countdown reads 5 seconds, and five more seconds of idling run it
        // out.
        assertNotNull(shown(main.window.decorView, "Skip 5s"))
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertNull(shown(main.window.decorView, "Skip \\d+s"))
    }

    @Test
    fun itemTapReachesAnalytics() {
        val events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents
        // Clears earlier events under the list's monitor so that only events from this open are
        // counted.
        synchronized(events) { events.clear() }
        tapFirstArtist(open())
        assertTrue(events.toString(), events.contains("click_item_ArtistListFragment"))
    }

    @Test
    fun radioAlarmDeepLinkPlaysTheStationOnTheRadioTab() {
        // The alarm notification's link, as RadioClockService writes it, for the Music category's second station.
        val json = Uri.encode("{\"dataId\":1,\"stationId\":4,\"stationName\":\"Night Jazz\"}")
        // Uri.encode keeps the braces, quotes and colons of the JSON inside one query value, so
        // the deep link parser gets it back whole.
        val main = open("dratabex://popmusic:1001/radioclock?radioStationInfo=$json")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Page 5 is the radio tab. Inside it, page 1 is the category whose second station the link
        // names.
        assertEquals(5, main.findViewById<ViewPager2>(R.id.vp_layout).currentItem)
        val radio = main.supportFragmentManager.fragments.filterIsInstance<RadioFragment>().single()
        assertEquals(1, radio.binding.vpLayout.currentItem)
        assertEquals("Night Jazz", radio.categoryFragments[1].binding.tvStationName.text.toString())
        assertEquals("Night Jazz", RadioPlayer.instance.station?.stationName)
        assertEquals(PlayState.STARTED, RadioPlayer.instance.playState)
    }

    @Test
    fun forcedUpdateNoticeSendsTheUserToTheStore() {
        // An app config whose notice forces version 9.9; the backend stand-in's config has no notice.
        val config = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A request whose path ends in app/configdata gets the notice body. Every other path gets
        // code 0 with null data, so the app's other calls still receive well-formed JSON.
        config.createContext("/") { ex ->
            val body = if (ex.requestURI.path.endsWith("app/configdata"))
                """{"code":1,"msg":"","data":{"notice":{"title":"Update","desc":"New version","package":"com.dratabex.cnmusic","isFocre":1,"lastVersion":"9.9"}}}"""
            else """{"code":0,"msg":"","data":null}"""
            val bytes = body.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            // The declared length must equal the bytes written. Kotlin's toByteArray encodes as
            // UTF-8, so bytes.size is the right count.
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        config.start()
        try {
            // Points the app at this config server. The BackendServer from startBackend stays up
            // and is stopped as usual in stopBackend.
            ApiFactory.baseUrl = "http://127.0.0.1:${config.address.port}/"
            val main = open()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.findViewById<TextView>(R.id.tv_content).text.contains("New version"))
            dialog.findViewById<TextView>(R.id.tv_ok).performClick()
            settle()
            // The store intent may be started from the application context or from the activity,
            // so both queues are checked.
            val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertTrue(store.dataString!!.endsWith("id=com.dratabex.cnmusic"))
        } finally {
            // Stops at once, with no grace delay. Being in finally, it frees the port even when an
            // assertion fails.
            config.stop(0)
        }
    }

    @Test
    fun startLogsThatMobileDataIsOff() {
        val app = RuntimeEnvironment.getApplication()
        // With mobile data reported off, startup should log net_no_enable_main.
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setDataEnabled(false)
        val events = FirebaseAnalytics.getInstance(app).loggedEvents
        synchronized(events) { events.clear() }
        open()
        // Polls up to 40 times, 50 ms apart, about two seconds in all, because the event can be
        // logged after open has returned.
        repeat(40) { if (!events.contains("net_no_enable_main")) Thread.sleep(50) }
        assertTrue(events.toString(), events.contains("net_no_enable_main"))
    }
}
