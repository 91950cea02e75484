// Stand-in for NewPipe Extractor's SearchExtractor (not served): fetches the pages of one search.
package org.schabi.newpipe.extractor.search;

import java.io.IOException;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;

public abstract class SearchExtractor extends ListExtractor<InfoItem> {
    private final SearchQueryHandler queryHandler;

    /**
     * Takes no StreamingService, which the library's constructor takes first.
     */
    protected SearchExtractor(SearchQueryHandler queryHandler) {
        this.queryHandler = queryHandler;
    }

    public SearchQueryHandler getQueryHandler() {
        return queryHandler;
    }

    public abstract InfoItemsPage<InfoItem> getInitialPage() throws IOException, ExtractionException;

    public abstract InfoItemsPage<InfoItem> getPage(Page page) throws IOException, ExtractionException;
}
