// Stand-in for NewPipe Extractor's StreamType (not served).
package org.schabi.newpipe.extractor.stream;

public enum StreamType {
    /**
     * The library also has NONE and AUDIO_LIVE_STREAM.
     */
    VIDEO_STREAM, AUDIO_STREAM, LIVE_STREAM
}
