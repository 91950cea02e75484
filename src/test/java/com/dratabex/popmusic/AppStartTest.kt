/*
 * Drives the real launch under Robolectric after resetting the shared statics and pointing
 * ApiFactory at a fresh BackendServer. The one test waits for the bound services and lets the
 * splash run through its ad. It then checks that the started intent names MainActivity and starts
 * MainActivity from that same intent. Last, it checks the pager and its five tab fragments and
 * prints the visible texts.
 */
package com.dratabex.popmusic

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiFactory
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.discover.ArtistListFragment
import com.dratabex.popmusic.ui.discover.DiscoverFragment
import com.dratabex.popmusic.ui.list.PlayListFragment
import com.dratabex.popmusic.ui.search.YtbSearchFragment
import com.dratabex.popmusic.ui.splash.SplashActivity
import com.dratabex.popmusic.ui.user.UserNewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The app's start as Android runs it: MusicApp, the launcher SplashActivity, then MainActivity with
 * its five tabs, against the backend stand-in. Also the README's start command: it prints the
 * main screen's texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        resetSharedState()
        server = BackendServer.start(0)
        ApiFactory.baseUrl = server.url
    }

    @After
    fun stopBackend() = server.stop()

    @Test
    fun splashOpensMainWithFiveTabs() {
        // The services MusicApp binds connect once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(MusicApp.mediaPlayService)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // At 2 s the splash shows the cached app-open ad, which closes itself after its 5-s countdown.
        shadowOf(Looper.getMainLooper()).idleFor(8, TimeUnit.SECONDS)
        settle()
        // The splash starts MainActivity through the application, so the shadow application
        // records the intent.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.get().isFinishing)

        // Reusing the recorded intent hands MainActivity whatever extras the splash put on it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        val pager: ViewPager2 = main.findViewById(R.id.vp_layout)
        // Index 0 is the first tab.
        assertEquals(0, pager.currentItem)
        // The test expects every tab fragment to have been added to the activity's
        // supportFragmentManager.
        val tabs = main.supportFragmentManager.fragments.map { it.javaClass }
        for (tab in listOf(DiscoverFragment::class.java, ArtistListFragment::class.java,
                PlayListFragment::class.java, YtbSearchFragment::class.java, UserNewFragment::class.java)) {
            assertTrue("$tab is created", tabs.any { it == tab })
        }
        println("Main screen shows:")
        printTexts(main.window.decorView, "")
    }

    /**
     * Walks the view tree depth first, two spaces deeper per level. A view that is not VISIBLE is
     * skipped together with all its children, and blank texts are not printed.
     */
    private fun printTexts(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("$indent${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), "$indent  ")
    }
}
