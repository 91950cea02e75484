/*
 * Saves three history rows for two users with LitePal, then moves one row to the top by rewriting
 * its time. It checks the order, that the moved row keeps its identity, and that deletion affects
 * only one user.
 */
package com.dratabex.popmusic.logic.bean.localdb

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Search history as YtbSearchFragment keeps it: one row per keyword and user, newest first, cleared
 * per user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchHistoryDBTest {

    @Test
    fun historyIsStoredOrderedAndClearedPerUser() {
        LitePal.initialize(RuntimeEnvironment.getApplication())
        val first = SearchHistoryDB(0L, "jazz", 1000L, "u1")
        first.save()
        SearchHistoryDB(0L, "rock", 2000L, "u1").save()
        SearchHistoryDB(0L, "pop", 3000L, "u2").save()
        // save assigns the id, so 0 would mean the row was never stored.
        assertNotEquals(0L, first.id)

        // Searching "jazz" again updates its row, which moves it to the top.
        val again = LitePal.where("userUid = ? and search_keyword = ?", "u1", "jazz").findFirst(SearchHistoryDB::class.java)
        // The same row is saved again: its id stays and only search_time goes from 1000 to 4000.
        again.search_time = 4000L
        again.save()

        // Descending time for u1 gives jazz (4000) before rock (2000); u2's pop is filtered out.
        val list = LitePal.order("search_time desc").where("userUid = ?", "u1").find(SearchHistoryDB::class.java)
        assertEquals(listOf("jazz", "rock"), list.map { it.search_keyword })
        assertEquals(first.id, list[0].id)

        // Deleting by userUid removes both u1 rows and leaves u2's single row.
        LitePal.deleteAll(SearchHistoryDB::class.java, "userUid = ?", "u1")
        assertEquals(0, LitePal.where("userUid = ?", "u1").count(SearchHistoryDB::class.java))
        assertEquals(1, LitePal.where("userUid = ?", "u2").count(SearchHistoryDB::class.java))
    }
}
