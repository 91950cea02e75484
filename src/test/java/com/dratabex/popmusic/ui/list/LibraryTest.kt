/*
 * Checks the album detail screen and the library tab's saved-item counts against a BackendServer
 * that each test starts. The album test launches PlayListDetailActivity by album id through
 * DetailLauncher from a bare host activity, then waits for the album's songs and header to load.
 * The count test signs in and saves songs and albums through the API before MainActivity is built,
 * so the library tab's first load already sees them. logOut runs after every test, so a later test
 * does not start signed in.
 */
package com.dratabex.popmusic.ui.list

import com.dratabex.popmusic.logOut
import com.dratabex.popmusic.result
import com.dratabex.popmusic.settle
import com.dratabex.popmusic.resetSharedState
import account.AppHolder
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.ApiFactory
import app.api.ApiViewModel
import app.util2.TimeUtils
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.custom.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The library tab (MainActivity page 2) and the album/song-list detail against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        resetSharedState()
        server = BackendServer.start(0)
        // Set before any activity is built, so that every request goes to this test's server.
        ApiFactory.baseUrl = server.url
    }

    @After
    fun logOutAndStop() {
        logOut()
        server.stop()
    }

    @Test
    fun albumDetailLoadsTheAlbumSongsAndFillsTheHeader() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PlayListDetailActivity.DetailLauncher.startByAlbum(host, 1, 1, false)
        val detail = Robolectric.buildActivity(PlayListDetailActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        // The detail screen loads from the backend, so the test waits before reading the adapter
        // and header.
        settle()

        assertEquals(listOf("Paper Boats", "Winter Letter", "Small Lamp"), detail.adapter.data.map { it.title })
        assertEquals("Paper Boats", detail.binding.titleText.text.toString())
        assertEquals("Ten songs written over one winter.", detail.binding.introText.text.toString())
        // Three songs in the list give the count "(3)".
        assertEquals("(3)", detail.binding.includePlayAll.countText.text.toString())
    }

    @Test
    fun libraryTabShowsTheSavedSongAndAlbumCountsBesideTheirLabels() {
        val api = ApiViewModel()
        val date = TimeUtils.DATE_FORMAT.format(System.currentTimeMillis())
        assertEquals(1, result(api.enqueue(ApiFactory.getApiService().login(1, "library-token", date))).code)
        ApiFactory.headers["token"] = "library-token"
        // The stored session lets the library tab treat the user as signed in, which these counts
        // need.
        AppHolder.PermissionCheckerHolder.getInstance().apply {
            sessionPref.setValue("library-token", AppHolder.delegatedProperties[1])
        }
        // Songs 1 and 4 play videos (type 1), song 2 an audio file; the tab counts type 1 only.
        assertEquals(1, result(api.favoriteSongs(1, "1,2,4", 1, null)).code)
        for (albumId in listOf(1, 3, 5)) {
            // Each album is saved in its own call, three in all, and the tab is expected to show
            // 3.
            assertEquals(1, result(api.enqueue(ApiFactory.getApiService().favoriteAlbum(albumId))).code)
        }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab is reached by clicking the bottom navigation, so the tab switch goes through the
        // click handling.
        main.findViewById<BottomNavigationView>(R.id.nav_layout).tabs[2].performClick()
        settle()

        // Each count stands right after the label of what it counts; the playlist rows show none.
        val library = main.supportFragmentManager.fragments.filterIsInstance<PlayListFragment>().single()
        // Returns the texts of all siblings of the label, in layout order. Every child of that row
        // must be a TextView, or the cast fails.
        fun row(labelId: Int) = (library.requireView().findViewById<View>(labelId).parent as ViewGroup).let { r ->
            (0 until r.childCount).map { (r.getChildAt(it) as TextView).text.toString() } }
        assertEquals(listOf("Saved songs", "2", "Saved albums", "3"), row(R.id.tv_save_song))
        assertEquals(listOf("My playlists", "New playlist", "See all"), row(R.id.tv_user_playlist_count))
        assertEquals(listOf("Saved playlists", "See all"), row(R.id.tv_user_save_playlist_count))
    }
}
