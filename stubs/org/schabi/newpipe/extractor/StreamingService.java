// Stand-in for NewPipe Extractor's StreamingService (not served): a service id, its search query
// handler factory and its search extractor.
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandlerFactory;
import org.schabi.newpipe.extractor.search.SearchExtractor;

public abstract class StreamingService {
    private final int serviceId;

    protected StreamingService(int serviceId) {
        this.serviceId = serviceId;
    }

    public final int getServiceId() {
        return serviceId;
    }

    public abstract SearchQueryHandlerFactory getSearchQHFactory();

    public abstract SearchExtractor getSearchExtractor(SearchQueryHandler queryHandler);
}
