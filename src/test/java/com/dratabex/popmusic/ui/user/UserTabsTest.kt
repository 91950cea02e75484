/*
 * Checks that the tab labels of the liked screen and of an own playlist switch their pages, with a
 * fresh BackendServer per test. library() logs in, runs an optional step that fills the account
 * through the API, then opens MainActivity on tab 2. Each test then taps a library entry and
 * builds the started activity from its recorded intent, since Robolectric launches none itself.
 */
package com.dratabex.popmusic.ui.user

import com.dratabex.popmusic.logOut
import com.dratabex.popmusic.result
import com.dratabex.popmusic.settle
import com.dratabex.popmusic.resetSharedState
import account.AppHolder
import android.view.ViewGroup
import android.widget.TextView
import app.api.ApiFactory
import app.api.ApiViewModel
import app.util2.TimeUtils
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.custom.BottomNavigationView
import com.dratabex.popmusic.ui.list.PlayListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tab labels of the liked-content screen and of an own playlist, reached from the library tab. */
@RunWith(RobolectricTestRunner::class)
class UserTabsTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        resetSharedState()
        server = BackendServer.start(0)
        ApiFactory.baseUrl = server.url
    }

    @After
    fun logOutAndStop() {
        logOut()
        server.stop()
    }

    /** Logs in, lets [before] fill the account, then opens main tab 2 (the library). */
    private fun library(before: (ApiViewModel) -> Unit = {}): Pair<MainActivity, PlayListFragment> {
        // The ApiViewModel is made here and handed to before, so the account is filled after login
        // and before MainActivity loads anything.
        val api = ApiViewModel()
        val date = TimeUtils.DATE_FORMAT.format(System.currentTimeMillis())
        assertEquals(1, result(api.enqueue(ApiFactory.getApiService().login(1, "tabs-token", date))).code)
        // The token goes into both the API headers and the session preference, so the screens
        // built next treat the user as signed in.
        ApiFactory.headers["token"] = "tabs-token"
        AppHolder.PermissionCheckerHolder.getInstance().apply { sessionPref.setValue("tabs-token", AppHolder.delegatedProperties[1]) }
        before(api)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_layout).tabs[2].performClick()
        settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<PlayListFragment>().single()
    }

    /**
     * Every child of the tab strip must be a TextView; any other child fails the cast with
     * ClassCastException.
     */
    private fun labels(tabs: ViewGroup) = (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }

    @Test
    fun likedTabLabelsSwitchThePages() {
        val (main, library) = library()
        library.binding.coverFavoritedSongs.performClick()
        val liked = Robolectric.buildActivity(UserLikeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        val tabs = labels(liked.binding.tabLayout)
        // The four labels are checked in order against string resources, so the test holds in any
        // app language.
        assertEquals(listOf(R.string.youtube, R.string.search_result_tab_single, R.string.search_result_tab_album, R.string.tab_radio)
            .map { liked.getString(it) }, tabs.map { it.text.toString() })

        // There is no settle between tap and check, so the page and the selected state must change
        // within the click itself.
        tabs[2].performClick()
        assertEquals(2, liked.binding.vpLayout.currentItem)
        assertTrue(tabs[2].isSelected)
        tabs[3].performClick()
        assertEquals(3, liked.binding.vpLayout.currentItem)
    }

    @Test
    fun ownPlaylistTabLabelsSwitchTheSongPages() {
        // Saving one playlist gives the library's list a row at position 0 to open.
        val (main, library) = library { api ->
            assertEquals(1, result(api.enqueue(ApiFactory.getApiService().saveUserSongList(null, "Road trip", null))).code)
        }
        library.binding.userPlaylistList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(UserPlaylistDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        val tabs = labels(detail.binding.tabLayout)
        assertEquals(listOf(detail.getString(R.string.youtube), detail.getString(R.string.search_result_tab_single)), tabs.map { it.text.toString() })

        // Going to tab 1 and back to tab 0 checks the switch in both directions.
        tabs[1].performClick()
        assertEquals(1, detail.binding.viewPager.currentItem)
        assertTrue(tabs[1].isSelected)
        tabs[0].performClick()
        assertEquals(0, detail.binding.viewPager.currentItem)
    }
}
