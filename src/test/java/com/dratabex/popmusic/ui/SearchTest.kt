/*
 * Reaches catalog search through the artist tab's search box, and the YouTube search tab of
 * MainActivity, under Robolectric, then checks the result rows. Catalog data comes from a
 * BackendServer and video results from a YtbServer, both on ports the OS picks. A local settle
 * polls a condition while idling the main looper, because results arrive from HTTP calls on other
 * threads.
 */
package com.dratabex.popmusic.ui

import com.dratabex.popmusic.resetSharedState
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import app.api.ApiFactory
import backend.BackendServer
import com.dratabex.popmusic.logic.bean.ArtistInfo
import com.dratabex.popmusic.logic.bean.SearchInfo
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.ui.discover.ArtistListFragment
import com.dratabex.popmusic.ui.search.SearchActivity
import com.dratabex.popmusic.ui.search.SearchResultFragment
import com.dratabex.popmusic.ui.search.YtbSearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ytbserver.YtbServer

/** Catalog search (from the artist tab's search box) and the YouTube search tab, as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        resetSharedState()
        server = BackendServer.start(0)
        ApiFactory.baseUrl = server.url
    }

    @After
    fun stopBackend() = server.stop()

    /**
     * Idles the main looper and sleeps 25 ms in a loop until done() holds or 10 seconds pass, then
     * idles once more for tasks posted by the last response. It never fails on timeout, so a
     * missing result shows up as a failing assertion instead. The default condition makes it a
     * single pass.
     */
    private fun settle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        } while (!done() && System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun catalogSearchListsTheBackendResultsBySection() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { main.supportFragmentManager.fragments.any { it is ArtistListFragment } }
        main.supportFragmentManager.fragments.filterIsInstance<ArtistListFragment>().single().binding.filterView.performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // The query is padded with spaces, and the assertions below still expect results for it.
        search.binding.etSearch.setText("  lin yue ")
        search.binding.btnSearch.performClick()
        // A lambda rather than a value, because the result fragment for scope 0 only exists once
        // the search has been built, so each call looks again.
        val page = { search.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().firstOrNull { it.arguments?.getInt("scope") == 0 } }
        settle { page()?.adapter?.data?.isNotEmpty() == true }

        val rows = page()!!.adapter.data
        assertEquals(View.VISIBLE, search.binding.vpLayout.visibility)
        // The first row is a section title of scope 1, song rows follow, and the artist row comes
        // last.
        assertEquals(1, (rows[0] as SearchInfo.ColumnTitle).scope)
        assertTrue(rows.filterIsInstance<SongInfo>().any { it.title == "Paper Boats" })
        assertEquals("Lin Yue", (rows.last() as ArtistInfo).name)

        // The artist section's title row switches to the artist tab.
        val artistTitle = rows.indexOfFirst { it is SearchInfo.ColumnTitle && it.scope == 99 }
        // Calls the child-click listener directly with a throwaway View. Only the position matters
        // here: the scope 99 title row switches the pager to page 4.
        page()!!.adapter.getOnItemChildClickListener()!!.onItemChildClick(page()!!.adapter, View(search), artistTitle)
        settle()
        assertEquals(4, search.binding.vpLayout.currentItem)
    }

    @Test
    fun youtubeTabSearchesAndLoadsMore() {
        val ytb = YtbServer.start(0)
        // Set before MainActivity is built so the YouTube tab sends its requests to this server.
        System.setProperty("ytb.base.url", ytb.baseUrl())
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle { main.supportFragmentManager.fragments.any { it is YtbSearchFragment } }
            val tab = main.supportFragmentManager.fragments.filterIsInstance<YtbSearchFragment>().single()

            tab.binding.etSearch.setText("neon harbor")
            tab.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            settle { tab.searchAdapter.data.isNotEmpty() }
            assertEquals(8, tab.searchAdapter.data.size)
            assertEquals("Neon Harbor - Midnight Ferry (Official Video)", tab.searchAdapter.data[0].name)
            assertEquals(View.VISIBLE, tab.binding.rvSearch.visibility)
            // A search adds its keyword to the history list, so after one search the history holds
            // exactly that keyword.
            assertEquals(listOf("neon harbor"), tab.searchHistoryAdapter.data.map { it.search_keyword })

            // Starts the load-more request directly, and settle waits until rows beyond the first
            // page of 8 arrive.
            tab.searchAdapter.loadMoreModule.loadMoreToLoading()
            settle { tab.searchAdapter.data.size > 8 }
            assertEquals("Neon Harbor - Harbor Lights Radio 24/7 (Live)", tab.searchAdapter.data.last().name)
        } finally {
            ytb.stop()
        }
    }
}
