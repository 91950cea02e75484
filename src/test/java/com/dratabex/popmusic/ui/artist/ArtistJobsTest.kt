/*
 * Opens the artist screens the way a user reaches them under Robolectric: a row on main tab 1
 * opens the detail page, and the subscribed strip and letter side bar sit on the same list. Each
 * test starts a BackendServer on a free port and points ApiFactory at it. Subscription tests first
 * log in through the real API and store the token, then check both the screen and the backend's
 * answer. settle is called after each step that loads data or changes pages.
 */
package com.dratabex.popmusic.ui.artist

import com.dratabex.popmusic.logOut
import com.dratabex.popmusic.result
import com.dratabex.popmusic.settle
import com.dratabex.popmusic.resetSharedState
import account.AppHolder
import android.view.View
import android.widget.TextView
import app.api.ApiFactory
import app.api.ApiViewModel
import app.util2.TimeUtils
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.discover.ArtistListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The artist screens as a user reaches them: a row of main tab 1 opens the artist page, the subscribed strip and the letter side bar. */
@RunWith(RobolectricTestRunner::class)
class ArtistJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        resetSharedState()
        server = BackendServer.start(0)
        ApiFactory.baseUrl = server.url
    }

    @After
    fun logOutAndStop() {
        // Logging out before stopping keeps a stored session token from carrying into the next
        // test.
        logOut()
        server.stop()
    }

    /**
     * Logs in through the API and waits for the reply with result, requiring code 1. It then sends
     * the token as a header on later calls and stores it in the session preference, so the screens
     * treat the user as logged in.
     */
    private fun logIn() {
        val date = TimeUtils.DATE_FORMAT.format(System.currentTimeMillis())
        assertEquals(1, result(ApiViewModel().enqueue(ApiFactory.getApiService().login(1, "artist-token", date))).code)
        ApiFactory.headers["token"] = "artist-token"
        AppHolder.PermissionCheckerHolder.getInstance().apply {
            sessionPref.setValue("artist-token", AppHolder.delegatedProperties[1])
        }
    }

    /** Main tab 1, tap the row of "Lin Yue" (4th by name), open the artist page it starts. */
    private fun openLinYue(): ArtistDetailActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.viewPager.setCurrentItem(1, false)
        settle()
        val list = main.supportFragmentManager.fragments.filterIsInstance<ArtistListFragment>().single()
        val position = list.artistAdapter.data.indexOfFirst { (it as com.dratabex.popmusic.logic.bean.ArtistListInfo).name == "Lin Yue" }
        // The row's index in the data list is shifted by the header count to give its adapter
        // position.
        val holder = list.binding.recyclerView.findViewHolderForAdapterPosition(position + list.artistAdapter.headerLayoutCount)!!
        holder.itemView.findViewById<View>(R.id.ll_root).performClick()
        val detail = Robolectric.buildActivity(ArtistDetailActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        settle()
        return detail
    }

    @Test
    fun artistRowOpensTheArtistPageWithItsHeader() {
        val detail = openLinYue()
        assertEquals("Lin Yue", detail.mBinding.nameText.text.toString())
        assertEquals("Singer-songwriter from Hangzhou, known for quiet piano ballads.", detail.mBinding.descText.text.toString())
        assertEquals(detail.getString(R.string.artist_subscribe), detail.mBinding.subscribeText.text.toString())
    }

    @Test
    fun songsTabListsTheArtistSongsMostPlayedFirst() {
        val songs = openLinYue().supportFragmentManager.fragments.filterIsInstance<ArtistSongFragment>().single()
        // Most-played first is the order expected, and the song count in the header matches the
        // four rows.
        assertEquals(listOf("Paper Boats", "Morning Lake", "Winter Letter", "Small Lamp"), songs.adapter.data.map { it.title })
        assertEquals("(4)", songs.binding.header.countText.text.toString())
    }

    @Test
    fun albumsTabListsTheArtistAlbumsNewestFirst() {
        val albums = openLinYue().supportFragmentManager.fragments.filterIsInstance<ArtistAlbumFragment>().single()
        assertEquals(listOf("Paper Boats", "Morning Lake"), albums.adapter.data.map { it.albumName })
    }

    @Test
    fun tabLabelsSwitchBetweenSongsAndAlbums() {
        val detail = openLinYue()
        // The tab layout's children are its tab labels, in page order.
        val tabs = (0 until detail.mBinding.tabLayout.childCount).map { detail.mBinding.tabLayout.getChildAt(it) as TextView }
        assertEquals(listOf(detail.getString(R.string.search_result_tab_single), detail.getString(R.string.search_result_tab_album)),
            tabs.map { it.text.toString() })

        tabs[1].performClick()
        assertEquals(1, detail.mBinding.vpLayout.currentItem)
        // The tapped label becomes selected, and the pager follows whichever label was tapped.
        assertTrue(tabs[1].isSelected)
        tabs[0].performClick()
        assertEquals(0, detail.mBinding.vpLayout.currentItem)
    }

    @Test
    fun artistInfoOpensTheDescriptionPage() {
        val detail = openLinYue()
        detail.mBinding.artistInfoLayout.performClick()
        val desc = Robolectric.buildActivity(ArtistDescActivity::class.java, shadowOf(detail).nextStartedActivity)
            .setup().get()
        assertEquals("Lin Yue", desc.mBinding.subtitleText.text.toString())
        assertEquals("Singer-songwriter from Hangzhou, known for quiet piano ballads.", desc.mBinding.titleText.text.toString())
    }

    @Test
    fun subscribeButtonSubscribesAndUnsubscribesTheArtist() {
        logIn()
        val detail = openLinYue()
        // After the tap the label changes, and getArtistDetail(1) is read straight from the
        // backend to confirm the subscription was stored there too.
        detail.mBinding.subscribeText.performClick()
        settle()
        assertEquals(detail.getString(R.string.artist_subscribed), detail.mBinding.subscribeText.text.toString())
        assertEquals(1, result(ApiViewModel().enqueue(ApiFactory.getApiService().getArtistDetail(1))).data!!.isSubscribed)

        // The title-bar button toggles the same subscription back off, so both the label and the
        // backend flag return to the unsubscribed state.
        detail.mBinding.titleSubscribeText.performClick()
        settle()
        assertEquals(detail.getString(R.string.artist_subscribe), detail.mBinding.titleSubscribeText.text.toString())
        assertEquals(0, result(ApiViewModel().enqueue(ApiFactory.getApiService().getArtistDetail(1))).data!!.isSubscribed)
    }
    @Test
    fun subscribedStripChipOpensTheArtistPage() {
        logIn()
        // Subscribing through the API before MainActivity opens means the list loads with artist 5
        // already in the subscribed strip.
        assertEquals(1, result(ApiViewModel().subscribeArtist(5)).code)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.viewPager.setCurrentItem(1, false)
        settle()
        val list = main.supportFragmentManager.fragments.filterIsInstance<ArtistListFragment>().single()
        val strip = list.subscribeHeaderView!!
        assertEquals(View.VISIBLE, strip.visibility)
        val chips = strip.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
        // Position 0 is the only subscribed artist, so it is the first chip.
        val chip = chips.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Mei Tang", chip.findViewById<android.widget.TextView>(R.id.tv_artist_name).text.toString())
        chip.findViewById<View>(R.id.cl_root).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ArtistDetailActivity::class.java.name, started.component!!.className)
        // The chip passes its artist id to the detail page as the "artistId" extra.
        assertEquals(5, started.getIntExtra("artistId", -1))
    }

    @Test
    fun sideBarLetterScrollsTheListToThatLetter() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.viewPager.setCurrentItem(1, false)
        settle()
        val list = main.supportFragmentManager.fragments.filterIsInstance<ArtistListFragment>().single()
        val bar = list.binding.sideBar
        val rows = list.binding.recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        // The bar's drawn height is 16 dp per letter plus 4 dp, centred in the view. letterY is
        // the centre of the W slot. For example, a 400 px bar with 10 letters, where dp2px gives
        // 16 and 4, has barHeight 164, and index 6 gives 200 - 82 + 164 * 6.5 / 10 = 224.6.
        val barHeight = ApiFactory.dp2px(16f) * list.letters.size + ApiFactory.dp2px(4f)
        val letterY = bar.height / 2f - barHeight / 2 + barHeight * (list.letters.indexOf("W") + 0.5f) / list.letters.size
        // Touches one pixel inside the right edge so the point is within the bar's bounds.
        val x = bar.width - 1f
        val lastRow = list.artistAdapter.itemCount - 1
        // The list must not already reach its end, or the scroll check below would pass without
        // the side bar doing anything.
        assertTrue(rows.findLastCompletelyVisibleItemPosition() < lastRow)
        // A DOWN followed by a MOVE at the same point selects that letter.
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, letterY, 0))
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, x, letterY, 0))
        settle()
        // "Wong Ka Lok" is near the end, so the list scrolls as far as it goes: the last rows show in full.
        assertEquals(lastRow, rows.findLastCompletelyVisibleItemPosition())
    }
    /** A short screen, so the eight artists of the stand-in can scroll more than five rows down. */
    @Test
    @Config(qualifiers = "h160dp")
    fun backToTopShowsPastRowFiveAndScrollsToTheTop() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.viewPager.setCurrentItem(1, false)
        settle()
        val list = main.supportFragmentManager.fragments.filterIsInstance<ArtistListFragment>().single()
        val rows = list.binding.recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        // Scrolling 10,000 px overshoots, so the list stops at its end, well past row five, which
        // makes the back-to-top button appear.
        list.binding.recyclerView.scrollBy(0, 10_000)
        settle()
        assertEquals(View.VISIBLE, list.binding.emptyView.visibility)
        // emptyView acts as the back-to-top button, and tapping it returns the first visible row
        // to 0.
        list.binding.emptyView.performClick()
        settle()
        assertEquals(0, rows.findFirstVisibleItemPosition())
    }
}
