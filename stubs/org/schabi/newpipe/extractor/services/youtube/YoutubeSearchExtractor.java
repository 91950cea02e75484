// Stand-in for NewPipe Extractor's YouTube search extractor (not served): downloads result pages from
// the YouTube stand-in (stubs/ytbserver) through NewPipe's downloader and reads the videos in them.
package org.schabi.newpipe.extractor.services.youtube;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

public class YoutubeSearchExtractor extends SearchExtractor {
    private final YoutubeService service;

    public YoutubeSearchExtractor(YoutubeService service, SearchQueryHandler queryHandler) {
        super(queryHandler);
        this.service = service;
    }

    @Override
    public InfoItemsPage<InfoItem> getInitialPage() throws IOException, ExtractionException {
        // Downloads the first page on every call; NewPipe Extractor's YouTube extractor reads data
        // that fetchPage loaded beforehand.
        return getPage(new Page(getQueryHandler().getUrl()));
    }

    @Override
    public InfoItemsPage<InfoItem> getPage(Page page) throws IOException, ExtractionException {
        if (page == null || page.getUrl() == null) {
            throw new IllegalArgumentException("Page doesn't contain an URL");
        }
        Response response = NewPipe.getDownloader().get(page.getUrl());
        if (response.responseCode() != 200) {
            throw new ExtractionException("Search failed with HTTP " + response.responseCode());
        }
        JsonObject json;
        try {
            json = JsonParser.parseString(response.responseBody()).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ExtractionException("Could not parse the search results", e);
        }
        String base = service.getBaseUrl();
        List<InfoItem> items = new ArrayList<>();
        for (JsonElement element : json.getAsJsonArray("items")) {
            JsonObject video = element.getAsJsonObject();
            boolean live = video.get("live").getAsBoolean();
            String videoId = video.get("videoId").getAsString();
            StreamInfoItem item = new StreamInfoItem(service.getServiceId(), base + "/watch?v=" + videoId,
                    video.get("title").getAsString(), live ? StreamType.LIVE_STREAM : StreamType.VIDEO_STREAM);
            item.setThumbnailUrl(base + "/vi/" + videoId + "/hqdefault.jpg");
            item.setUploaderName(video.get("channel").getAsString());
            item.setUploaderUrl(base + "/channel/" + video.get("channelId").getAsString());
            item.setUploaderVerified(video.get("verified").getAsBoolean());
            item.setViewCount(video.get("viewCount").getAsLong());
            item.setDuration(live ? -1 : video.get("lengthSeconds").getAsLong());
            String published = video.get("published").getAsString();
            item.setTextualUploadDate(published);
            item.setUploadDate(new DateWrapper(LocalDate.parse(published).atStartOfDay().atOffset(ZoneOffset.UTC), false));
            items.add(item);
        }
        Page nextPage = null;
        if (json.has("continuation")) {
            // The next page is the first url with the continuation added as a query parameter and
            // fetched by GET; NewPipe Extractor posts YouTube's continuation token to its internal
            // API instead.
            nextPage = new Page(getQueryHandler().getUrl() + "&continuation=" + json.get("continuation").getAsString());
        }
        return new InfoItemsPage<>(items, nextPage);
    }
}
