// Stand-in for NewPipe Extractor's KioskList (not served): only the factory type that builds a kiosk.
package org.schabi.newpipe.extractor.kiosk;

import org.schabi.newpipe.extractor.StreamingService;

public class KioskList {

    public interface KioskExtractorFactory {
        KioskExtractor createNewKiosk(StreamingService streamingService, String url, String kioskId);
    }
}
