/*
 * Tests the catalog search screen, opened from ArtistListFragment's filter view, and the
 * YtbSearchFragment tab. Both run against a BackendServer reached through ApiFactory and a
 * YtbServer whose address is passed in the system property ytb.base.url. Here settle(done) polls:
 * it idles the main looper every 25 ms until the condition holds or 10 s of real time pass. It
 * never fails by itself, so the assertions after it catch a timeout. Toast text is read from the
 * custom toast view, and the YouTube tests start from an empty history because openYtbTab taps
 * btnSearch first.
 */
package com.dratabex.popmusic.ui.search

import com.dratabex.popmusic.resetSharedState
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.api.ApiFactory
import backend.BackendServer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ArtistInfo
import com.dratabex.popmusic.ui.MainActivity
import com.dratabex.popmusic.ui.artist.ArtistDetailActivity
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
import org.robolectric.shadows.ShadowToast
import ytbserver.YtbServer

/** Search jobs: empty input, result tabs, result row, failed search, hot keywords, history, clear box. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    private lateinit var server: BackendServer
    /**
     * Replaced inside failedYoutubeSearchShowsAToast, so stopBackends always reads the current
     * instance.
     */
    private lateinit var ytb: YtbServer

    @Before
    fun startBackends() {
        resetSharedState()
        server = BackendServer.start(0)
        ApiFactory.baseUrl = server.url
        ytb = YtbServer.start(0)
        // The YouTube server's address goes through this system property rather than through
        // ApiFactory.
        System.setProperty("ytb.base.url", ytb.baseUrl())
    }

    @After
    fun stopBackends() {
        // failedYoutubeSearchShowsAToast stops ytb and starts a new one at its end, so when that
        // test passes this stop finds a running server.
        ytb.stop()
        server.stop()
    }

    /**
     * With the default condition it runs one round (idle, sleep 25 ms, idle). With a condition it
     * keeps going until the condition is true or the 10 s deadline passes.
     */
    private fun settle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        } while (!done() && System.currentTimeMillis() < end)
        // Runs work that was posted to the main thread during the last sleep, before the caller's
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** showToast puts the text into its own toast view. */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_msg)?.text?.toString()

    private fun openCatalogSearch(): Pair<MainActivity, SearchActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until ArtistListFragment is attached, because its filterView is what opens the
        // search screen.
        settle { main.supportFragmentManager.fragments.any { it is ArtistListFragment } }
        main.supportFragmentManager.fragments.filterIsInstance<ArtistListFragment>().single().binding.filterView.performClick()
        // SearchActivity is built from the intent the filterView click started, with the extras
        // the app put there.
        return main to Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun openYtbTab(): YtbSearchFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { main.supportFragmentManager.fragments.any { it is YtbSearchFragment } }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<YtbSearchFragment>().single()
        // History rows stay in the LitePal database between tests: start from an empty list.
        tab.binding.btnSearch.performClick()
        return tab
    }

    @Test
    fun catalogSearchRefusesAnEmptyKeyword() {
        val (_, search) = openCatalogSearch()
        // A keyword of only spaces has to be refused like an empty one.
        search.binding.etSearch.setText("   ")
        search.binding.btnSearch.performClick()
        settle()
        assertEquals(search.getString(R.string.search_empty_word), toastText())
        // The results pager stays INVISIBLE because no search ran.
        assertEquals(View.INVISIBLE, search.binding.vpLayout.visibility)
    }

    @Test
    fun tappingAnArtistResultOpensTheArtistPage() {
        val (_, search) = openCatalogSearch()
        search.binding.etSearch.setText("lin yue")
        search.binding.btnSearch.performClick()
        // A lambda that looks the fragments up again on each call. The result page with scope 0
        // may not exist yet right after the click, so firstOrNull gives null until it does.
        val page = { search.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().firstOrNull { it.arguments?.getInt("scope") == 0 } }
        settle { page()?.adapter?.data?.isNotEmpty() == true }

        val adapter = page()!!.adapter
        // Picks the last ArtistInfo in the mixed result list. indexOfLast gives -1 if there is
        // none, and the lines after it then fail.
        val row = adapter.data.indexOfLast { it is ArtistInfo }
        // The test calls the adapter's child-click listener directly, with a bare View whose id is
        // ll_root. It relies on the listener choosing its action from that id and the position.
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(search).apply { id = R.id.ll_root }, row)
        val started = shadowOf(search).nextStartedActivity
        assertEquals(ArtistDetailActivity::class.java.name, started.component!!.className)
        // The default of -1 makes a missing artistId extra fail the comparison.
        assertEquals((adapter.data[row] as ArtistInfo).artistId, started.getIntExtra("artistId", -1))
    }

    @Test
    fun resultTabLabelsSwitchThePage() {
        val (_, search) = openCatalogSearch()
        search.binding.etSearch.setText("lin yue")
        search.binding.btnSearch.performClick()
        val tabs = (0 until search.binding.tabLayout.childCount).map { search.binding.tabLayout.getChildAt(it) as TextView }
        // The five result tabs must appear in exactly this order.
        assertEquals(listOf(R.string.search_result_tab_all, R.string.search_result_tab_single, R.string.search_result_tab_album,
            R.string.search_result_tab_playlist, R.string.search_result_tab_artist).map { search.getString(it) }, tabs.map { it.text.toString() })

        // The artist tab is index 4 in the pager, while its fragment's scope argument is 99.
        tabs[4].performClick()
        assertEquals(4, search.binding.vpLayout.currentItem)
        assertTrue(tabs[4].isSelected)
        val page = search.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().single { it.arguments?.getInt("scope") == 99 }
        settle { page.adapter.data.isNotEmpty() }
        // The artist page holds only ArtistInfo rows.
        assertTrue(page.adapter.data.all { it is ArtistInfo })
    }

    @Test
    fun failedYoutubeSearchShowsAToast() {
        // Stopping the server before the tab opens makes the search request fail.
        ytb.stop()
        val tab = openYtbTab()
        tab.binding.etSearch.setText("neon harbor")
        // Sends the keyboard's search action, the same way the IME search key would.
        tab.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle { toastText() == tab.getString(R.string.toast_search_failed) }
        assertEquals(tab.getString(R.string.toast_search_failed), toastText())
        assertTrue(tab.searchAdapter.data.isEmpty())
        // Restarts the server so stopBackends has one to stop.
        ytb = YtbServer.start(0)
    }

    @Test
    fun hotKeywordTapSearchesIt() {
        val tab = openYtbTab()
        // Waits until the first hot-keyword row is bound, which needs the hot-keyword answer to
        // arrive.
        settle { tab.binding.rvHot.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.VISIBLE, tab.binding.hotLayout.visibility)
        val row = tab.binding.rvHot.findViewHolderForAdapterPosition(0)!!.itemView
        val keyword = row.findViewById<TextView>(R.id.tv_keywords).text.toString()

        row.findViewById<View>(R.id.fl_root).performClick()
        assertEquals(keyword, tab.binding.etSearch.text.toString())
        // History was emptied when the tab opened, so the tapped keyword is its only entry.
        assertEquals(listOf(keyword), tab.searchHistoryAdapter.data.map { it.search_keyword })
        settle { tab.searchAdapter.data.isNotEmpty() }
        assertEquals(View.VISIBLE, tab.binding.rvSearch.visibility)
    }

    @Test
    fun historyListsNewestFirstSearchesAgainAndClears() {
        val tab = openYtbTab()
        for (word in listOf("neon harbor", "solenne")) {
            tab.binding.etSearch.setText(word)
            tab.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // Each word's results must arrive before the next search. Uploader names are compared
            // in lower case against the typed word, and waiting keeps the history order fixed.
            settle { tab.searchAdapter.data.any { it.uploaderName.lowercase() == word } }
        }
        // The newest search comes first.
        assertEquals(listOf("solenne", "neon harbor"), tab.searchHistoryAdapter.data.map { it.search_keyword })
        assertEquals(View.VISIBLE, tab.binding.tvHistoryTitle.visibility)

        // Clearing the box shows the history again: both chips fit in the row, and tapping the second
        // searches it again and moves it to the top.
        tab.binding.ivClear.performClick()
        // Position 1 being bound means both history chips were laid out.
        settle { tab.binding.rvSearchHistory.findViewHolderForAdapterPosition(1) != null }
        tab.binding.rvSearchHistory.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_keywords).performClick()
        settle { tab.searchAdapter.data.firstOrNull()?.uploaderName == "Neon Harbor" }
        assertEquals("Neon Harbor", tab.searchAdapter.data[0].uploaderName)
        // Searching an older keyword again moves it to the top without duplicating it.
        assertEquals(listOf("neon harbor", "solenne"), tab.searchHistoryAdapter.data.map { it.search_keyword })

        // The delete button clears all history and hides the history title.
        tab.binding.ivDeleteSearch.performClick()
        assertTrue(tab.searchHistoryAdapter.data.isEmpty())
        assertEquals(View.GONE, tab.binding.tvHistoryTitle.visibility)
    }

    @Test
    fun clearingTheBoxStopsTheRunningSearch() {
        val tab = openYtbTab()
        tab.binding.etSearch.setText("neon harbor")
        // The clear icon becomes visible once the box has text.
        assertEquals(View.VISIBLE, tab.binding.ivClear.visibility)
        tab.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        tab.binding.ivClear.performClick()
        assertEquals("", tab.binding.etSearch.text.toString())
        assertEquals(View.GONE, tab.binding.ivClear.visibility)
        // The !! fails if no search was started. The disposable must be disposed by the clear tap.
        assertTrue(tab.searchDisposable!!.isDisposed)
        // Waits 1.5 s of real time while idling the looper, so a late result of the cancelled
        // search would have had time to land.
        val end = System.currentTimeMillis() + 1_500
        settle { System.currentTimeMillis() > end }
        assertTrue(tab.searchAdapter.data.isEmpty())
        assertEquals(View.VISIBLE, tab.binding.defaultLayout.visibility)
        assertEquals(View.GONE, tab.binding.rvSearch.visibility)
    }
}
