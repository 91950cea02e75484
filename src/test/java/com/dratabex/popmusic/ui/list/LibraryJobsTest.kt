/*
 * Exercises the library tab, the song-list detail screen, its menu sheet and its description page
 * under Robolectric, against a BackendServer that each test starts. logIn signs in through the API
 * and then stores the token both as a request header and in the session preference. openSongList
 * fires DetailLauncher from a bare host activity and builds PlayListDetailActivity from the intent
 * the host recorded, so every detail test starts from the same song list 3. The shared helpers
 * settle and result wait for backend answers. logOut runs both before and after each test.
 */
package com.dratabex.popmusic.ui.list

import com.dratabex.popmusic.closeAd
import com.dratabex.popmusic.logOut
import com.dratabex.popmusic.result
import com.dratabex.popmusic.settle
import com.dratabex.popmusic.resetSharedState
import account.AppHolder
import android.app.Activity
import android.view.View
import app.api.ApiFactory
import app.api.ApiViewModel
import app.util2.TimeUtils
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.login.LoginActivity
import com.dratabex.popmusic.ui.play.PlayDetailActivity
import com.dratabex.popmusic.ui.user.UserPlaylistActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.PlayerRegistry

/** The library tab's buttons, the song-list detail, its "more" sheet and its description page. */
@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        resetSharedState()
        // The session is a static singleton: start every test signed out.
        logOut()
        server = BackendServer.start(0)
        // Must be set before any screen or API call, so that every request reaches this test's
        // server.
        ApiFactory.baseUrl = server.url
    }

    @After
    fun logOutAndStop() {
        logOut()
        server.stop()
    }

    private fun logIn(api: ApiViewModel) {
        val date = TimeUtils.DATE_FORMAT.format(System.currentTimeMillis())
        // The test refuses to go on unless the login answer carries code 1.
        assertEquals(1, result(api.enqueue(ApiFactory.getApiService().login(1, "library-jobs-token", date))).code)
        ApiFactory.headers["token"] = "library-jobs-token"
        // Both the header and the stored session carry the token, so requests and screens alike
        // treat the user as signed in.
        AppHolder.PermissionCheckerHolder.getInstance().apply {
            sessionPref.setValue("library-jobs-token", AppHolder.delegatedProperties[1])
        }
    }

    /** Opens song list 3 ("Rainy Evening") the way a song-list card does. */
    private fun openSongList(): PlayListDetailActivity {
        // A plain Activity is enough as the launcher, because its shadow records the intent that
        // DetailLauncher fires.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PlayListDetailActivity.DetailLauncher.startBySongList(host, 3, "#88B04B", false)
        val detail = Robolectric.buildActivity(PlayListDetailActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        // The detail screen loads its header and songs from the backend, so the test waits before
        // returning.
        settle()
        return detail
    }

    @Test
    fun libraryButtonsAskForLoginThenOpenTheOwnPlaylists() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 2 of the pager is the library tab. Passing false skips the smooth scroll, so a
        // settle is enough.
        main.mBinding.viewPager.setCurrentItem(2, false)
        settle()
        val library = main.supportFragmentManager.fragments.filterIsInstance<PlayListFragment>().single()

        library.binding.playlistAllText.performClick()
        // While signed out, the button leads to LoginActivity rather than to the playlists.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        logIn(ApiViewModel())
        // The same button, clicked after logIn, now starts UserPlaylistActivity.
        library.binding.playlistAllText.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(UserPlaylistActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("position", -1))
    }

    @Test
    fun songListDetailShowsTheHeaderAndTheListSongs() {
        val detail = openSongList()

        assertEquals("Rainy Evening", detail.binding.titleText.text.toString())
        assertEquals("Songs for the sound of rain.", detail.binding.introText.text.toString())
        assertEquals(listOf("City Rain", "Umbrella Song", "Blue Hour", "Paper Boats", "Winter Letter"),
            detail.adapter.data.map { it.title })
        // The play-all header shows the song total in parentheses: five songs give "(5)".
        assertEquals("(5)", detail.binding.includePlayAll.countText.text.toString())
    }

    @Test
    fun playAllPlaysTheSongListFromItsFirstSong() {
        val detail = openSongList()

        detail.findViewById<View>(R.id.ll_play_all).performClick()
        settle()
        // An interstitial may cover the page first; the songs play once it is closed.
        closeAd(detail)

        assertEquals(PlayDetailActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertEquals("City Rain", PlayerRegistry.youtubePlayer.currentItem!!.title)
        // After play-all the first song is on youtubePlayer and others are queued on
        // localSongPlayer, so both players are checked.
        assertEquals(listOf("Umbrella Song", "Blue Hour", "Winter Letter"), PlayerRegistry.localSongPlayer.playlist.map { it.title })
    }

    @Test
    fun moreSheetSetFavouritesTheSongList() {
        val api = ApiViewModel()
        logIn(api)
        val detail = openSongList()

        detail.binding.menuIcon.performClick()
        // The dialog field is filled by the menu click, so the !! fails the test if the sheet
        // never opened.
        val sheet = detail.songListMenuDialog!!
        assertTrue(sheet.isShowing)
        sheet.binding.tvSet.performClick()
        settle()

        // isFavorited is an Int flag, and the test requires 1 after the set action.
        assertEquals(1, detail.songList!!.isFavorited)
        // Reading the favourites back through the API requires the change to have reached the
        // backend, not only the screen.
        val saved = result(api.getFavoritedSongLists(null, null)).data!!.list!!
        assertEquals(listOf(3), saved.map { it.songlistId })
    }

    @Test
    fun descriptionPageShowsTheSongListTitleAndIntro() {
        val detail = openSongList()

        detail.binding.descLayout.performClick()
        // The description page is built from the intent that the descLayout click recorded.
        val desc = Robolectric.buildActivity(PlayListDescActivity::class.java, shadowOf(detail).nextStartedActivity)
            .setup().get()

        assertEquals("Rainy Evening", desc.binding.tvSubtitle.text.toString())
        assertEquals("Songs for the sound of rain.", desc.binding.tvName.text.toString())
    }
}
