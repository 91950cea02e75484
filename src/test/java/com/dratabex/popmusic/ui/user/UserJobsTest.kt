/*
 * Drives the user's playlist screens under Robolectric against a BackendServer started with port 0
 * before each test, whose url ApiFactory gets. Each test logs in over the API and builds "Road
 * Trip", then walks the UI from MainActivity's library tab. Robolectric only records the intents a
 * click starts, so each screen is built by hand from the intent the previous one started. The
 * player service is bound in setup so the play actions reach PlayerRegistry's local player, whose
 * queue the tests check. The helpers must run in order: logInWithAPlaylist, then openPlaylists or
 * openRoadTripSongs, then playAll.
 */
package com.dratabex.popmusic.ui.user

import com.dratabex.popmusic.closeAd
import com.dratabex.popmusic.logOut
import com.dratabex.popmusic.result
import com.dratabex.popmusic.settle
import com.dratabex.popmusic.resetSharedState
import account.AppHolder
import android.content.ComponentName
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiFactory
import app.api.ApiViewModel
import app.util2.TimeUtils
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.logic.service.MediaPlayService
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.batch.BatchSongListActivity
import com.dratabex.popmusic.ui.custom.BottomNavigationView
import com.dratabex.popmusic.ui.list.PlayListFragment
import com.dratabex.popmusic.ui.play.PlayDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import playback.PlayerRegistry

/** The user's playlists from the library tab: the two pages, play all and batch play next. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {
    private lateinit var server: BackendServer
    /**
     * One ApiViewModel serves every API call of a test; result(...) gives the answer, whose code
     * the tests expect to be 1.
     */
    private val api = ApiViewModel()

    @Before
    fun startBackend() {
        resetSharedState()
        logOut()
        server = BackendServer.start(0)
        // Points the API at this test's server before any request is sent or screen is built.
        ApiFactory.baseUrl = server.url
        // The app binds its player service at start; Android delivers the connection.
        val service = Robolectric.setupService(MediaPlayService::class.java)
        // A new MediaPlayConnection gets the binder from onBind(null) directly, and the !! fails
        // setup at once if the service returns none.
        MusicApp.MediaPlayConnection().onServiceConnected(ComponentName(service, MediaPlayService::class.java), service.onBind(null)!!)
    }

    @After
    fun logOutAndStop() {
        // JUnit runs this even when a test fails, so the user is logged out and the server stopped
        // in every case.
        logOut()
        server.stop()
    }

    /** Signs in and makes the playlist "Road Trip" with three mp3 songs. */
    private fun logInWithAPlaylist() {
        val date = TimeUtils.DATE_FORMAT.format(System.currentTimeMillis())
        // Login must answer code 1. The same token then goes into the API headers and the session
        // preference, so both requests and screens see a signed-in user.
        assertEquals(1, result(api.enqueue(ApiFactory.getApiService().login(1, "user-jobs-token", date))).code)
        ApiFactory.headers["token"] = "user-jobs-token"
        AppHolder.PermissionCheckerHolder.getInstance().apply { sessionPref.setValue("user-jobs-token", AppHolder.delegatedProperties[1]) }
        val saved = result(api.enqueue(ApiFactory.getApiService().saveUserSongList(null, "Road Trip", null))).data as Map<*, *>
        // The id is read as Number, not Int, so whatever numeric type the map holds converts; it
        // then names the new playlist in addSongsToSongList.
        val id = (saved["songlistId"] as Number).toInt()
        // The three songs go in with one call, as one comma-separated string of ids.
        assertEquals(1, result(api.addSongsToSongList(1, 2, "$id", "6,3,2", null)).code)
    }

    /** Library tab → "my playlists". */
    private fun openPlaylists(): UserPlaylistActivity {
        // MainActivity is built and left to settle before the tab click, so its fragments exist
        // when tab 2 is chosen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        main.findViewById<BottomNavigationView>(R.id.nav_layout).tabs[2].performClick()
        settle()
        main.supportFragmentManager.fragments.filterIsInstance<PlayListFragment>().single().binding.playlistAllText.performClick()
        // The click only records the intent, so UserPlaylistActivity is built from
        // nextStartedActivity. Beforehand single() fails unless exactly one PlayListFragment is
        // attached.
        val screen = Robolectric.buildActivity(UserPlaylistActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        return screen
    }

    private fun row(list: RecyclerView, position: Int): View {
        // measure(0, 0) passes UNSPECIFIED specs and layout gives a 1080 by 1920 box, so
        // RecyclerView binds the rows that fit. Without it findViewHolderForAdapterPosition finds
        // no holder and the !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** My playlists → the "Road Trip" row → its mp3 tab. */
    private fun openRoadTripSongs(): UserPlaylistSongListFragment {
        // The page whose type is 0 must be the only one and have Road Trip as its first row.
        val own = openPlaylists().let { screen ->
            screen.supportFragmentManager.fragments.filterIsInstance<UserPlaylistFragment>().single { it.type == 0 }
        }
        row(own.binding.recyclerView, 0).findViewById<View>(R.id.ll_root).performClick()
        val detail = Robolectric.buildActivity(UserPlaylistDetailActivity::class.java, shadowOf(own.requireActivity()).nextStartedActivity)
            .setup().get()
        settle()
        // The detail screen's second tab brings up the song page whose fragment has type 2; the
        // return below relies on that pairing.
        detail.findViewById<ViewGroup>(R.id.tab_layout).getChildAt(1).performClick()
        settle()
        return detail.supportFragmentManager.fragments.filterIsInstance<UserPlaylistSongListFragment>().single { it.type == 2 }
    }

    /** Taps "play all", closes the interstitial if one covers the page, and names the screen that then opens. */
    private fun playAll(songs: UserPlaylistSongListFragment): String {
        songs.requireView().findViewById<View>(R.id.ll_play_all).performClick()
        settle()
        closeAd(songs.requireActivity())
        // Robolectric's nextStartedActivity removes the intent it returns, so each started screen
        // is read once and later helpers see only intents started after it.
        return shadowOf(songs.requireActivity()).nextStartedActivity.component!!.className
    }

    /**
     * Titles of the local player's queue in order; the assertions compare whole lists, so order
     * and duplicates both count.
     */
    private fun queue() = PlayerRegistry.localSongPlayer.playlist.map { it.title }

    @Test
    fun eachLabelShowsItsOwnPage() {
        logInWithAPlaylist()
        // The favoriteSongList call gives the saved page its one entry, Rainy Evening.
        assertEquals(1, result(api.enqueue(ApiFactory.getApiService().favoriteSongList(3))).code)
        val screen = openPlaylists()
        val mine = screen.findViewById<TextView>(R.id.tv_user_playlist)
        val saved = screen.findViewById<TextView>(R.id.tv_save_playlist)
        // The chosen label is bright, the other dim.
        val (bright, dim) = Color.parseColor("#DEFFFFFF") to Color.parseColor("#61FFFFFF")
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default is the position, so this finds the page shown now.
        fun shownTitles() = (screen.supportFragmentManager.findFragmentByTag("f${screen.binding.pager.currentItem}") as UserPlaylistFragment)
            .adapter.data.map { (it as SongListInfo).title }

        // Each label is clicked in turn and both the page and both colours are checked each time,
        // so a label that only brightens itself would fail.
        saved.performClick()
        settle()
        assertEquals(listOf("Rainy Evening"), shownTitles())
        assertEquals(listOf(bright, dim), listOf(saved.currentTextColor, mine.currentTextColor))

        mine.performClick()
        settle()
        assertEquals(listOf("Road Trip"), shownTitles())
        assertEquals(listOf(bright, dim), listOf(mine.currentTextColor, saved.currentTextColor))
    }

    @Test
    fun playAllPlaysThePlaylistFromItsFirstSong() {
        logInWithAPlaylist()
        val songs = openRoadTripSongs()

        assertEquals(PlayDetailActivity::class.java.name, playAll(songs))
        // All three songs are queued in the playlist's order, and playback starts at the first.
        assertEquals(listOf("Winter Letter", "Small Lamp", "Midnight Bus"), queue())
        assertEquals("Winter Letter", PlayerRegistry.localSongPlayer.currentItem!!.title)
    }

    @Test
    fun playNextQueuesOnlyTheSelectedSongAfterTheCurrentOne() {
        logInWithAPlaylist()
        val songs = openRoadTripSongs()
        // The queue must already play, so that play next has a current song to follow. This call
        // also takes the player screen's intent, leaving the batch screen's as the next one.
        playAll(songs)
        songs.requireView().findViewById<View>(R.id.iv_batch).performClick()
        val batch = Robolectric.buildActivity(BatchSongListActivity::class.java, shadowOf(songs.requireActivity()).nextStartedActivity)
            .setup().get()
        settle()

        // With nothing selected, play next does nothing, like add and delete.
        val toasts = ShadowToast.shownToastCount()
        batch.findViewById<View>(R.id.ll_batch_play_next).performClick()
        assertEquals(listOf("Winter Letter", "Small Lamp", "Midnight Bus"), queue())
        assertEquals(toasts, ShadowToast.shownToastCount())

        // Row 2 is the third song, Midnight Bus; tapping its ll_item selects it.
        row(batch.findViewById(R.id.rv_list), 2).findViewById<View>(R.id.ll_item).performClick()
        batch.findViewById<View>(R.id.ll_batch_play_next).performClick()
        settle()

        // Traced: the queue [Winter Letter, Small Lamp, Midnight Bus] has Winter Letter playing.
        // Midnight Bus moves to index 1 right after it, and Small Lamp shifts to 2. No copy is
        // left behind, and the current song stays put.
        assertEquals(listOf("Winter Letter", "Midnight Bus", "Small Lamp"), queue())
        assertEquals("Winter Letter", PlayerRegistry.localSongPlayer.currentItem!!.title)
        // The toast uses a custom view, so its text is read from tv_toast_msg and not from the
        // toast's own text.
        assertEquals(batch.getString(R.string.add_song_next_play), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast_msg).text.toString())
    }
}
