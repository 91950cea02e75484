// Stand-in for NewPipe Extractor's SearchQueryHandlerFactory (not served): turns a query into the
// service's search url.
package org.schabi.newpipe.extractor.linkhandler;

import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;

public abstract class SearchQueryHandlerFactory {

    public abstract String getUrl(String query, List<String> contentFilter, String sortFilter)
            throws ExtractionException;

    public SearchQueryHandler fromQuery(String query, List<String> contentFilter, String sortFilter)
            throws ExtractionException {
        return new SearchQueryHandler(getUrl(query, contentFilter, sortFilter), query, contentFilter, sortFilter);
    }
}
