// Stand-in for NewPipe Extractor's ServiceList (not served): the services the app can reach; here
// only YouTube, served by the YouTube stand-in (stubs/ytbserver).
package org.schabi.newpipe.extractor;

import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.services.youtube.YoutubeService;

public final class ServiceList {
    public static final YoutubeService YouTube = new YoutubeService(0);

    private ServiceList() {
    }

    public static List<StreamingService> all() {
        return Collections.singletonList(YouTube);
    }
}
