/*
 * Exercises the song and playlist menu sheets reached from MainActivity under Robolectric, with a
 * fresh BackendServer per test. linYueSongs and sheetRow walk from the artist list to one artist's
 * songs tab and tap a row of a song's sheet. The local player's queue, the started intents and the
 * latest toast then show the result. playlistSheet opens the sheet of the first featured genre
 * card, and shownRows indexes its visible rows by text. Only the collect test logs in, and every
 * test logs out afterwards.
 */
package playback

import account.AppHolder
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiFactory
import app.api.ApiViewModel
import app.util2.TimeUtils
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logOut
import com.dratabex.popmusic.result
import com.dratabex.popmusic.settle
import com.dratabex.popmusic.resetSharedState
import com.dratabex.popmusic.logic.bean.ArtistListInfo
import com.dratabex.popmusic.logic.bean.JingXuanInfo
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity
import com.dratabex.popmusic.ui.artist.ArtistSongFragment
import com.dratabex.popmusic.ui.custom.PlayQueuedDialog
import com.dratabex.popmusic.ui.discover.ArtistListFragment
import com.dratabex.popmusic.ui.discover.DiscoverFragment
import com.dratabex.popmusic.ui.discover.adapter.JingXuanRvAdapter
import com.dratabex.popmusic.ui.play.PlayDetailActivity
import com.dratabex.popmusic.ui.play.PlayQueuedFragment
import com.dratabex.popmusic.ui.play.PlaylistMenuDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The song sheet of the artist songs tab, play next, the queue sheet and the
 * playlist sheet of a featured genre card, from MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class SongSheetTest {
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

    private fun logIn() {
        // Login must answer code 1. The token then goes into the API headers and the session
        // preference, so the app sees a signed-in user.
        val date = TimeUtils.DATE_FORMAT.format(System.currentTimeMillis())
        assertEquals(1, result(ApiViewModel().enqueue(ApiFactory.getApiService().login(1, "sheet-token", date))).code)
        ApiFactory.headers["token"] = "sheet-token"
        AppHolder.PermissionCheckerHolder.getInstance().apply {
            sessionPref.setValue("sheet-token", AppHolder.delegatedProperties[1])
        }
    }

    /** Main tab 0, the ⋮ of the first card of the featured genre module. */
    private fun playlistSheet(): PlaylistMenuDialogFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        // The discover page's first child fragment holds the feed, whose adapter lists the
        // modules.
        val feed = discover.fragments[0].requireView().findViewById<RecyclerView>(R.id.rv_list)
        // indexOfFirst gives -1 when the feed has no QuFengContainer; the holder lookup below then
        // finds nothing, and the !! throws.
        val genre = (feed.adapter as JingXuanRvAdapter).data
            .indexOfFirst { it is JingXuanInfo.QuFengContainer }
        // RecyclerView binds only rows in view, so the module is scrolled to before its holder is
        // looked up.
        feed.scrollToPosition(genre)
        settle()
        // The module's row has its own inner rv_list of cards, and card 0 is the first.
        val cards = feed.findViewHolderForAdapterPosition(genre)!!.itemView.findViewById<RecyclerView>(R.id.rv_list)
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_menu).performClick()
        settle()
        // The sheet is found by its tag; the cast fails if no fragment has that tag.
        return main.supportFragmentManager.findFragmentByTag("PlaylistMenuDialogFragment") as PlaylistMenuDialogFragment
    }

    /**
     * The toast uses a custom layout, so its text comes from the tv_toast_msg view.
     */
    private fun lastToast() =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast_msg).text.toString()

    /** Main tab 1, the row of "Lin Yue", its songs tab. */
    private fun linYueSongs(): ArtistSongFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setCurrentItem(1, false) skips smooth scrolling, so the artist page is created with no
        // animation to wait on.
        main.mBinding.viewPager.setCurrentItem(1, false)
        settle()
        val list = main.supportFragmentManager.fragments.filterIsInstance<ArtistListFragment>().single()
        val position = list.artistAdapter.data.indexOfFirst { (it as ArtistListInfo).name == "Lin Yue" }
        // Adapter positions count header rows first: with one header, data index 3 is adapter
        // position 4. If Lin Yue is missing, -1 plus the header count points at a header or at
        // nothing.
        list.binding.recyclerView.findViewHolderForAdapterPosition(position + list.artistAdapter.headerLayoutCount)!!
            .itemView.findViewById<View>(R.id.ll_root).performClick()
        val detail = Robolectric.buildActivity(ArtistDetailActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        settle()
        return detail.supportFragmentManager.fragments.filterIsInstance<ArtistSongFragment>().single()
    }

    /** Taps the ⋮ of the song row, then the sheet's row [rowId]. */
    private fun sheetRow(songs: ArtistSongFragment, title: String, rowId: Int) {
        val position = songs.adapter.data.indexOfFirst { it.title == title }
        // Song rows get the same header offset, and the row is scrolled into view so that a holder
        // exists.
        songs.binding.recyclerView.scrollToPosition(position + songs.adapter.headerLayoutCount)
        settle()
        songs.binding.recyclerView.findViewHolderForAdapterPosition(position + songs.adapter.headerLayoutCount)!!
            .itemView.findViewById<View>(R.id.iv_more).performClick()
        settle()
        // menuDialog is the sheet the ⋮ tap opened; the !! fails if it was not set.
        songs.menuDialog!!.requireView().findViewById<View>(rowId).performClick()
        settle()
    }

    private fun queueTitles() = PlayerRegistry.localSongPlayer.playlist.map { it.title }

    @Test
    fun sheetPlayRowPlaysTheSongAndOpensThePlayer() {
        val songs = linYueSongs()
        sheetRow(songs, "Winter Letter", R.id.tv_play)
        // The play row starts PlayDetailActivity and leaves a queue of just this song.
        assertEquals(PlayDetailActivity::class.java.name, shadowOf(songs.requireActivity()).nextStartedActivity.component!!.className)
        assertEquals("Winter Letter", PlayerRegistry.localSongPlayer.currentItem!!.title)
        assertEquals(listOf("Winter Letter"), queueTitles())
    }

    @Test
    fun sheetShareRowOpensTheShareSheet() {
        val songs = linYueSongs()
        sheetRow(songs, "Winter Letter", R.id.tv_share)
        val chooser = shadowOf(songs.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }

    @Test
    fun playNextKeepsTheSongPlayingAndQueuesAfterIt() {
        val songs = linYueSongs()
        sheetRow(songs, "Winter Letter", R.id.tv_play)
        // Play next on the only song playing, then on another song.
        sheetRow(songs, "Winter Letter", R.id.tv_play_on_next)
        // Play next on the song already playing adds no copy but still shows the toast. Small Lamp
        // then goes after it, giving [Winter Letter, Small Lamp].
        assertEquals(songs.getString(R.string.toast_add_next_play), lastToast())
        sheetRow(songs, "Small Lamp", R.id.tv_play_on_next)
        assertEquals("Winter Letter", PlayerRegistry.localSongPlayer.currentItem!!.title)
        assertEquals(listOf("Winter Letter", "Small Lamp"), queueTitles())
    }

    @Test
    fun queueRowTapRemovesTheSongAndClearEmptiesTheSheet() {
        val songs = linYueSongs()
        sheetRow(songs, "Winter Letter", R.id.tv_play)
        sheetRow(songs, "Small Lamp", R.id.tv_play_on_next)
        // The player screen is built from the intent the play row started.
        val player = Robolectric.buildActivity(PlayDetailActivity::class.java, shadowOf(songs.requireActivity()).nextStartedActivity)
            .setup().get()
        settle()
        player.mBinding.listButton.performClick()
        settle()
        val sheet = player.supportFragmentManager.findFragmentByTag("PlayQueuedDialog") as PlayQueuedDialog
        // The queue sheet holds one PlayQueuedFragment per type, and the test uses the one with
        // type 2.
        val local = sheet.childFragmentManager.fragments.filterIsInstance<PlayQueuedFragment>().single { it.type == 2 }
        val rows = local.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Row 1 is Small Lamp; tapping it removes it, leaving Winter Letter alone and one row in
        // the adapter.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals(listOf("Winter Letter"), queueTitles())
        assertEquals(1, rows.adapter!!.itemCount)

        local.requireView().findViewById<View>(R.id.iv_delete).performClick()
        settle()
        // Clearing asks for confirmation, and tv_ok on the latest dialog gives it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        settle()
        assertEquals(emptyList<String>(), queueTitles())
        // Once the queue is empty the list is hidden, and tv_empty shows the play_queued_no_song
        // text.
        assertEquals(View.GONE, rows.visibility)
        assertTrue(local.requireView().findViewById<TextView>(R.id.tv_empty).isShown)
        assertEquals(local.getString(R.string.play_queued_no_song), local.requireView().findViewById<TextView>(R.id.tv_empty).text.toString())
    }

    /** The rows of the playlist sheet the user sees, by their text. */
    private fun shownRows(sheet: PlaylistMenuDialogFragment) =
        (sheet.requireView() as ViewGroup).children.filter { it is TextView && it.isShown }
            .associateBy { (it as TextView).text.toString() }

    @Test
    fun playlistSheetShowsTheCollectAndShareRows() {
        val sheet = playlistSheet()
        // associateBy builds a LinkedHashMap, so the keys keep view order. The sheet must show
        // exactly collect then share, and of two rows with the same text only the later would be
        // kept.
        assertEquals(listOf(sheet.getString(R.string.collect), sheet.getString(R.string.share)), shownRows(sheet).keys.toList())
    }

    @Test
    fun collectRowSavesThePlaylist() {
        logIn()
        val sheet = playlistSheet()
        shownRows(sheet).getValue(sheet.getString(R.string.collect)).performClick()
        settle()
        // The favourited lists are read back over the API and must hold exactly this card's
        // playlist.
        val saved = result(ApiViewModel().enqueue(ApiFactory.getApiService().getFavoritedSongLists(1, 20))).data!!.list!!
        assertEquals(listOf(sheet.songListInfo!!.songlistId), saved.map { it.songlistId })
    }

    @Test
    fun shareRowOpensTheShareSheet() {
        val sheet = playlistSheet()
        // The activity is taken before the tap, so reading its intent afterwards does not depend
        // on the sheet still being attached.
        val main = sheet.requireActivity()
        shownRows(sheet).getValue(sheet.getString(R.string.share)).performClick()
        settle()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }
}
