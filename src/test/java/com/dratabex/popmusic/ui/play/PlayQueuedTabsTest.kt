/*
 * Walks from MainActivity's artist list to an artist's songs, plays the first song, opens the
 * player and checks the tabs of the play-queue sheet. Each step builds the next activity from the
 * intent that the previous one recorded in its shadow, with a settle in between so backend answers
 * are bound before views are read. Adapter positions are offset by headerLayoutCount, because
 * header rows come before the data rows in each RecyclerView.
 */
package com.dratabex.popmusic.ui.play

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.api.ApiFactory
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.settle
import com.dratabex.popmusic.resetSharedState
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity
import com.dratabex.popmusic.ui.artist.ArtistSongFragment
import com.dratabex.popmusic.ui.custom.PlayQueuedDialog
import com.dratabex.popmusic.ui.discover.ArtistListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tab labels of the play-queue sheet, opened from the player of a song played on an artist page. */
@RunWith(RobolectricTestRunner::class)
class PlayQueuedTabsTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        resetSharedState()
        server = BackendServer.start(0)
        // Set before MainActivity is built, so the artist list and songs come from this test's
        // server.
        ApiFactory.baseUrl = server.url
    }

    @After
    fun stopBackend() = server.stop()

    @Test
    fun queueTabLabelsSwitchBetweenTheQueues() {
        // Main tab 1, the row of "Lin Yue", the first song of its songs tab.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 1 of the pager holds ArtistListFragment.
        main.mBinding.viewPager.setCurrentItem(1, false)
        settle()
        val list = main.supportFragmentManager.fragments.filterIsInstance<ArtistListFragment>().single()
        // Data items are cast to ArtistListInfo to read the name. A data index of -1 would mean no
        // such artist had loaded.
        val position = list.artistAdapter.data.indexOfFirst { (it as com.dratabex.popmusic.logic.bean.ArtistListInfo).name == "Lin Yue" }
        // The header rows come first, so the data index is shifted by headerLayoutCount to get the
        // RecyclerView position.
        list.binding.recyclerView.findViewHolderForAdapterPosition(position + list.artistAdapter.headerLayoutCount)!!
            .itemView.findViewById<View>(R.id.ll_root).performClick()
        val artist = Robolectric.buildActivity(ArtistDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        val songs = artist.supportFragmentManager.fragments.filterIsInstance<ArtistSongFragment>().single()
        // The first data row sits right after the headers, at position headerLayoutCount.
        songs.binding.recyclerView.findViewHolderForAdapterPosition(songs.adapter.headerLayoutCount)!!
            .itemView.findViewById<View>(R.id.ll_item).performClick()
        settle()
        val player = Robolectric.buildActivity(PlayDetailActivity::class.java, shadowOf(artist).nextStartedActivity).setup().get()
        settle()

        player.mBinding.listButton.performClick()
        settle()
        // The sheet is found by its fragment tag. A missing sheet fails the cast.
        val sheet = (player.supportFragmentManager.findFragmentByTag("PlayQueuedDialog") as PlayQueuedDialog).requireView()
        // Every child of tab_layout is taken as a TextView label, in order.
        val tabs = sheet.findViewById<ViewGroup>(R.id.tab_layout).let { t -> (0 until t.childCount).map { t.getChildAt(it) as TextView } }
        val pager = sheet.findViewById<ViewPager2>(R.id.vp_layout)
        // Labels are compared through getString, so the test does not depend on the wording of the
        // resources.
        assertEquals(listOf(player.getString(R.string.youtube), player.getString(R.string.search_result_tab_single)), tabs.map { it.text.toString() })

        // Clicking a label moves the pager to the same index and marks that label selected.
        tabs[0].performClick()
        assertEquals(0, pager.currentItem)
        assertTrue(tabs[0].isSelected)
        tabs[1].performClick()
        assertEquals(1, pager.currentItem)
    }
}
