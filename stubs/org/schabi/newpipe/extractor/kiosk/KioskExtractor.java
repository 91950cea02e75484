// Stand-in for NewPipe Extractor's KioskExtractor (not served): a kiosk (a fixed list of a service),
// known by its url and id.
package org.schabi.newpipe.extractor.kiosk;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.StreamingService;

public class KioskExtractor<T extends InfoItem> extends ListExtractor<T> {
    private final StreamingService service;
    private final String url;
    private final String id;

    public KioskExtractor(StreamingService service, String url, String kioskId) {
        this.service = service;
        this.url = url;
        this.id = kioskId;
    }
}
