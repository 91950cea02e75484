// Stand-in for NewPipe Extractor's YouTube service (not served). It searches the YouTube stand-in
// (stubs/ytbserver) whose base url is the system property "ytb.base.url".
package org.schabi.newpipe.extractor.services.youtube;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandlerFactory;
import org.schabi.newpipe.extractor.search.SearchExtractor;

public class YoutubeService extends StreamingService {

    public YoutubeService(int id) {
        super(id);
    }

    /** Where the YouTube stand-in listens. */
    public String getBaseUrl() {
        return System.getProperty("ytb.base.url", "http://127.0.0.1:8391");
    }

    @Override
    public SearchQueryHandlerFactory getSearchQHFactory() {
        return new SearchQueryHandlerFactory() {
            @Override
            public String getUrl(String query, List<String> contentFilter, String sortFilter) {
                // Ignores the content filter, which NewPipe Extractor's YouTube handler turns into
                // a url parameter.
                return getBaseUrl() + "/results?search_query=" + URLEncoder.encode(query, StandardCharsets.UTF_8);
            }
        };
    }

    @Override
    public SearchExtractor getSearchExtractor(SearchQueryHandler queryHandler) {
        return new YoutubeSearchExtractor(this, queryHandler);
    }
}
