// Stand-in for NewPipe Extractor's Downloader (not served): the HTTP client the extractor uses,
// implemented by the app (download.HttpDownloader).
package org.schabi.newpipe.extractor.downloader;

import java.io.IOException;

public abstract class Downloader {

    public Response get(String url) throws IOException {
        return execute(new Request("GET", url, null, null));
    }

    public abstract Response execute(Request request) throws IOException;
}
