// Stand-in for NewPipe Extractor's SoundCloud service (not served): only the kiosk builder the app's
// callback class calls by its compiled name a.
package org.schabi.newpipe.extractor.services.soundcloud;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;

public final class SoundcloudService {

    public static KioskExtractor a(SoundcloudService self, StreamingService service, String url, String kioskId) {
        // Gives a plain KioskExtractor, not the library's SoundCloud one.
        return new KioskExtractor<>(service, url, kioskId);
    }
}
