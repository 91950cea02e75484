// Stand-in for the YouTube helper of a NewPipe Extractor build (not served): keeps the API key and the
// proof-of-origin token the app hands it. The YouTube stand-in (stubs/ytbserver) asks for neither,
// so nothing is fetched.
package org.schabi.newpipe.extractor.services.youtube;

public final class YoutubeParsingHelper {
    private static String key;
    private static String poToken;

    private YoutubeParsingHelper() {
    }

    public static void initKey(String apiKey) {
        key = apiKey;
    }

    public static void retrievePotToken(String visitorData) {
        poToken = visitorData;
    }
}
