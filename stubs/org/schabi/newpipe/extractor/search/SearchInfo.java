// Stand-in for NewPipe Extractor's SearchInfo (not served): the first page of a search, and the
// pages after it.
package org.schabi.newpipe.extractor.search;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;

public class SearchInfo implements Serializable {
    private final int serviceId;
    private final String url;
    private final String searchString;
    private final List<InfoItem> relatedItems;
    private final Page nextPage;

    public SearchInfo(int serviceId, SearchQueryHandler queryHandler, List<InfoItem> relatedItems, Page nextPage) {
        this.serviceId = serviceId;
        this.url = queryHandler.getUrl();
        this.searchString = queryHandler.getSearchString();
        this.relatedItems = relatedItems;
        this.nextPage = nextPage;
    }

    public static SearchInfo getInfo(StreamingService service, SearchQueryHandler searchQuery)
            throws ExtractionException, IOException {
        // Calls getInitialPage without fetchPage, and its exceptions leave getInfo; the library's
        // getInfo fetches first and records a failing first page as an error with no items.
        InfoItemsPage<InfoItem> page = service.getSearchExtractor(searchQuery).getInitialPage();
        return new SearchInfo(service.getServiceId(), searchQuery, page.getItems(), page.getNextPage());
    }

    public static InfoItemsPage<InfoItem> getMoreItems(StreamingService service, SearchQueryHandler query, Page page)
            throws IOException, ExtractionException {
        return service.getSearchExtractor(query).getPage(page);
    }

    public List<InfoItem> getRelatedItems() {
        return relatedItems;
    }

    public Page getNextPage() {
        return nextPage;
    }
}
