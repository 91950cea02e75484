/*
 * A blocking search task: call resolves the service and fetches the first result page, so it must
 * run off the main thread.
 */
package extractor

import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.search.SearchInfo
import java.util.concurrent.Callable

/**
 * The first page of a search of [keyword] on the streaming service [serviceId].
 */
class SearchInfoCallable(
    private val serviceId: Int,
    private val keyword: String,
    private val contentFilter: List<String>
) : Callable<SearchInfo> {
    override fun call(): SearchInfo {
        // An unknown serviceId throws here.
        val service = NewPipe.getService(serviceId)
        // The sort filter is empty; contentFilter narrows the result types.
        return SearchInfo.getInfo(service, service.searchQHFactory.fromQuery(keyword, contentFilter, ""))
    }
}
