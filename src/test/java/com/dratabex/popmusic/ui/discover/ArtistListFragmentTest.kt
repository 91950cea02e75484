/*
 * Tests main tab 1's ArtistListFragment: loading it from a BackendServer through MainActivity, and
 * running DispatchTask(6) on a bare fragment to filter and group a hand-made list. The filter
 * check sets artistList and both filter fields first, then runs the task on the test thread so the
 * result can be read at once.
 */
package com.dratabex.popmusic.ui.discover

import com.dratabex.popmusic.settle
import com.dratabex.popmusic.resetSharedState
import app.api.ApiFactory
import app.task.DispatchTask
import backend.BackendServer
import com.dratabex.popmusic.logic.bean.ArtistListInfo
import com.dratabex.popmusic.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Main tab 1: the artist list as MainActivity creates it, loaded from the backend stand-in, and the
 * gender/region filter with the letter grouping of DispatchTask(6).
 */
@RunWith(RobolectricTestRunner::class)
class ArtistListFragmentTest {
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
     * Reads the fragment's current rows as artist names, in display order.
     */
    private fun names(fragment: ArtistListFragment) = fragment.artistAdapter.data.map { (it as ArtistListInfo).name }

    @Test
    fun mainTabLoadsArtistsGroupedByLetter() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<ArtistListFragment>().single()
        assertEquals(listOf("Ava Stone", "Chen Hao", "Harbor Lights", "Lin Yue", "Mei Tang", "Silver Tide",
                "Wong Ka Lok", "Zhou Ming"), names(fragment))
        assertEquals(listOf("A", "C", "H", "L", "M", "S", "W", "Z"),
                fragment.artistAdapter.getArtistList().map { it.letter })
    }

    @Test
    fun filterKeepsMatchingArtistsInLetterOrder() {
        // Builds an ArtistListInfo where only the letter, name, type and region arguments change,
        // since those drive the filter and the grouping.
        fun artist(name: String, letter: String?, type: Int, region: String?) =
                ArtistListInfo(name.length, null, 0, letter, name, 0, type, letter, 0, 0, region)
        val fragment = ArtistListFragment()
        // "9 Lives" has no letter, which shows where letterless artists end up.
        fragment.artistList = listOf(artist("Zoe", "Z", 2, "TW"), artist("9 Lives", null, 2, "US"),
                artist("Amy", "A", 2, "GB"), artist("Bo", "B", 1, "GB"), artist("Cai", "C", 2, "CN"))
        fragment.genderFilter = ArtistListFragment.GenderFilter.WOMAN
        fragment.regionFilter = ArtistListFragment.RegionFilter.OTHER
        // run() executes on this thread, so artistAdapter already holds the filtered list when the
        // next line reads it.
        DispatchTask(6, fragment).run()
        // WOMAN keeps only type 2, which drops the type 1 artist. OTHER drops the TW and CN
        // artists, leaving the GB and US ones, with the letterless entry placed after the lettered
        // one.
        assertEquals(listOf("Amy", "9 Lives"), names(fragment))

        fragment.regionFilter = ArtistListFragment.RegionFilter.ALL
        DispatchTask(6, fragment).run()
        // With every region allowed, all four type 2 artists stay. They sort A, C, Z, and the
        // letterless entry still comes last.
        assertEquals(listOf("Amy", "Cai", "Zoe", "9 Lives"), names(fragment))
    }
}
