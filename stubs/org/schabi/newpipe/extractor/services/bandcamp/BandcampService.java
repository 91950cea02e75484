// Stand-in for NewPipe Extractor's Bandcamp service (not served): only the two kiosk builders the
// app's callback classes call by their compiled names a and b.
package org.schabi.newpipe.extractor.services.bandcamp;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;

/**
 * Both ignore self and give a plain KioskExtractor, not one of the library's Bandcamp kiosk
 * extractors.
 */
public final class BandcampService {

    public static KioskExtractor a(BandcampService self, StreamingService service, String url, String kioskId) {
        return new KioskExtractor<>(service, url, kioskId);
    }

    public static KioskExtractor b(BandcampService self, StreamingService service, String url, String kioskId) {
        return new KioskExtractor<>(service, url, kioskId);
    }
}
