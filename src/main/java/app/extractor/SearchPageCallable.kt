/*
 * Wraps one NewPipe load-more request as a Callable. Nothing is fetched until call() runs, and the
 * fetch happens on the calling thread.
 */
package app.extractor

import org.schabi.newpipe.extractor.InfoItem
import org.schabi.newpipe.extractor.ListExtractor
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.search.SearchInfo
import java.util.concurrent.Callable

/**
 * The page [page] of a search of [query] on the streaming service [serviceId] (load more).
 */
class SearchPageCallable(
    private val serviceId: Int,
    private val query: String,
    private val contentFilter: List<String>,
    private val page: Page?
) : Callable<ListExtractor.InfoItemsPage<InfoItem>> {
    override fun call(): ListExtractor.InfoItemsPage<InfoItem> {
        val service = NewPipe.getService(serviceId)
        // Rebuilds the query handler with an empty sort filter, then fetches the given page. Any
        // exception from the service lookup or the request propagates out of call().
        return SearchInfo.getMoreItems(service, service.searchQHFactory.fromQuery(query, contentFilter, ""), page)
    }
}
