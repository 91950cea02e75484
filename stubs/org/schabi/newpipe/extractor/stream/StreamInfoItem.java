// Stand-in for NewPipe Extractor's StreamInfoItem (not served): one video of a result list. The app
// copies its fields by name into YtbSearchInfo through Gson.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.localization.DateWrapper;

/**
 * Has setters but no getters; NewPipe Extractor's StreamInfoItem has a getter for each of these
 * fields.
 */
public class StreamInfoItem extends InfoItem {
    private final StreamType streamType;
    private String uploaderName;
    private String uploaderUrl;
    private boolean uploaderVerified;
    private String textualUploadDate;
    private DateWrapper uploadDate;
    private long viewCount = -1;
    private long duration = -1;

    public StreamInfoItem(int serviceId, String url, String name, StreamType streamType) {
        super(InfoType.STREAM, serviceId, url, name);
        this.streamType = streamType;
    }

    public void setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
    }

    public void setUploaderUrl(String uploaderUrl) {
        this.uploaderUrl = uploaderUrl;
    }

    public void setUploaderVerified(boolean uploaderVerified) {
        this.uploaderVerified = uploaderVerified;
    }

    public void setTextualUploadDate(String textualUploadDate) {
        this.textualUploadDate = textualUploadDate;
    }

    public void setUploadDate(DateWrapper uploadDate) {
        this.uploadDate = uploadDate;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
