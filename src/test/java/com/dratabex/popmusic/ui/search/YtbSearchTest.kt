/*
 * Runs the search without any screen: it starts a YtbServer on port 0, publishes its address in
 * ytb.base.url and initialises NewPipe with HttpDownloader under US localisation. The first page
 * comes from SearchInfoCallable. Each further page comes from SearchPageCallable, given the
 * previous result's nextPage. The items are turned into YtbSearchInfo by a JSON round trip through
 * Gson. The test runs under a plain Application, so the app's own application class is not used.
 */
package com.dratabex.popmusic.ui.search

import android.app.Application
import app.extractor.SearchPageCallable
import com.dratabex.popmusic.logic.bean.YtbSearchInfo
import com.google.gson.Gson
import config.ExtractorConfig
import download.HttpDownloader
import extractor.SearchInfoCallable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.ServiceList
import org.schabi.newpipe.extractor.localization.ContentCountry
import org.schabi.newpipe.extractor.localization.Localization
import java.util.Locale
import ytbserver.YtbServer

/** A YouTube search, first page and load more, the way the search tab runs it against the YouTube stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YtbSearchTest {

    @Test
    fun searchPagesThroughTheResults() {
        val server = YtbServer.start(0)
        System.setProperty("ytb.base.url", server.baseUrl())
        try {
            // NewPipe.init has to run before either callable is called.
            NewPipe.init(HttpDownloader(ExtractorConfig.Builder()), Localization.fromLocale(Locale.US), ContentCountry("US"))
            val serviceId = ServiceList.YouTube.serviceId

            // The query is in mixed case, yet every item must still name the same uploader.
            val first = SearchInfoCallable(serviceId, "Neon HARBOR", ArrayList()).call()
            // Gson writes the extractor items out as JSON and reads them back as YtbSearchInfo,
            // matching the fields by name.
            val items = Gson().fromJson<List<YtbSearchInfo>>(Gson().toJson(first.relatedItems), YtbSearchInfoListType().type)
            assertEquals(8, items.size)
            assertTrue(items.all { it.uploaderName == "Neon Harbor" && it.name.startsWith("Neon Harbor - ") })
            assertEquals("Neon Harbor - Midnight Ferry (Official Video)", items[0].name)
            assertEquals(294, items[0].duration)
            assertEquals("hBel31iEl2h", YtbSearchInfo.convert(items[0]).videoId)

            val more = SearchPageCallable(serviceId, "neon harbor", ArrayList(), first.nextPage).call()
            assertEquals(listOf("Neon Harbor - Harbor Lights (Official Video)", "Neon Harbor - Harbor Lights Radio 24/7 (Live)"),
                more.items.map { it.name })
            // A third page requested with more.nextPage has no items, so the results end after
            // ten.
            assertTrue(SearchPageCallable(serviceId, "neon harbor", ArrayList(), more.nextPage).call().items.isEmpty())
        } finally {
            // Stops the server even when an assertion fails.
            server.stop()
        }
    }
}
