// Stand-in for YouTube, which can't be reached here: a small HTTP endpoint on 127.0.0.1 that searches
// the videos it ships (title and channel must hold every word of the query, ignoring case) and
// returns them in pages of 8 as JSON. A page that has videos carries a "continuation" that asks for
// the next one, as YouTube's own search does; the page after the last video is empty and has none.
// The NewPipe stand-in (org.schabi.newpipe.extractor.services.youtube) reads it. /watch?v=ID sends
// the video's media (media.SilentWav: as long as the video; a live video as a stream). Besides its
// own videos it has those the backend's catalogue songs of type 1 play.
// Start: YtbServer.start(port) (0 picks a free port), then point the system property "ytb.base.url"
// at baseUrl(); or run `java ytbserver.YtbServer PORT`.
package ytbserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import media.SilentWav;

public final class YtbServer {
    static final int PAGE_SIZE = 8;

    // videoId, title, channel, channelId, verified, lengthSeconds, viewCount, published, live
    private static final String VIDEOS = """
hBel31iEl2h	Neon Harbor - Midnight Ferry (Official Video)	Neon Harbor	UCu8jzPde0Ig	true	294	2079052	2018-11-21	false
hYgCfrL1spN	Neon Harbor - Midnight Ferry (Lyrics)	Neon Harbor	UCu8jzPde0Ig	true	293	3034085	2016-10-19	false
yVmihA_2O76	Neon Harbor - Glass Tides (Official Video)	Neon Harbor	UCu8jzPde0Ig	true	242	5031255	2018-03-23	false
FkM_R5Kjp1v	Neon Harbor - Glass Tides (Lyrics)	Neon Harbor	UCu8jzPde0Ig	true	237	2551877	2022-07-02	false
jORS_6ilI8i	Neon Harbor - Glass Tides (Live at Studio 9)	Neon Harbor	UCu8jzPde0Ig	true	165	5196349	2024-11-27	false
KXSc7Tvo_hB	Neon Harbor - Lighthouse Radio (Official Video)	Neon Harbor	UCu8jzPde0Ig	true	223	2171968	2018-07-13	false
_kv5ZJr3J1T	Neon Harbor - Lighthouse Radio (Lyrics)	Neon Harbor	UCu8jzPde0Ig	true	324	6384745	2018-03-03	false
tDDb-xHKas1	Neon Harbor - Salt in the Wires (Official Video)	Neon Harbor	UCu8jzPde0Ig	true	286	6197046	2024-10-11	false
g6YYZYn9Zhy	Neon Harbor - Harbor Lights (Official Video)	Neon Harbor	UCu8jzPde0Ig	true	167	3504465	2022-03-04	false
djAWtGSU8po	Marigold Avenue - Sunday Paper (Official Video)	Marigold Avenue	UCvMdgaKjIg8	true	274	7820005	2022-08-10	false
ksnRH9ucAUs	Marigold Avenue - Sunday Paper (Lyrics)	Marigold Avenue	UCvMdgaKjIg8	true	326	455697	2023-05-21	false
HUvTCQCyEZD	Marigold Avenue - Orange Porch (Official Video)	Marigold Avenue	UCvMdgaKjIg8	true	201	8686536	2022-06-24	false
dJ8HyS5SUkC	Marigold Avenue - Slow Summer Rain (Official Video)	Marigold Avenue	UCvMdgaKjIg8	true	176	3807841	2022-04-11	false
9a9SkpXz9w3	Marigold Avenue - Paper Planes Home (Official Video)	Marigold Avenue	UCvMdgaKjIg8	true	312	5580712	2016-12-13	false
7s8Stqcbnr3	Cedar & Coil - Copper Rain (Official Video)	Cedar & Coil	UCDzV8fUkkib	false	199	3542702	2015-05-07	false
EPH1qhT61qt	Cedar & Coil - Woodsmoke (Official Video)	Cedar & Coil	UCDzV8fUkkib	false	284	8567557	2015-08-25	false
xatws8phP9n	Cedar & Coil - Woodsmoke (Lyrics)	Cedar & Coil	UCDzV8fUkkib	false	293	955324	2018-04-09	false
m5di4PzJ59F	Cedar & Coil - Northern Line (Official Video)	Cedar & Coil	UCDzV8fUkkib	false	328	8780001	2019-09-07	false
2jBMptUsGr7	Solenne - Silver Morning (Official Video)	Solenne	UC1CiAhzCueQ	true	206	1581162	2021-08-06	false
Cu3ZR1zTOlU	Solenne - Tidal (Official Video)	Solenne	UC1CiAhzCueQ	true	154	5672358	2023-08-15	false
cXQLioDnkHI	Solenne - Tidal (Lyrics)	Solenne	UC1CiAhzCueQ	true	160	3047926	2019-03-27	false
2HZt_PlJhx2	Solenne - Tidal (Live at Studio 9)	Solenne	UC1CiAhzCueQ	true	168	4513786	2015-11-03	false
kCiHp6bR1Iq	Solenne - Rain on Silver (Official Video)	Solenne	UC1CiAhzCueQ	true	161	8842167	2018-02-06	false
HgxzNNAL5wI	Solenne - Rain on Silver (Lyrics)	Solenne	UC1CiAhzCueQ	true	238	306726	2019-01-01	false
y8F5n3_YNBD	Solenne - Quiet Orbit (Official Video)	Solenne	UC1CiAhzCueQ	true	237	3334365	2017-07-12	false
hkWKFLf6xuI	Kai Ardent - Fever Dream (Official Video)	Kai Ardent	UCd1iaeOV4qB	false	264	62779	2019-06-11	false
PFeNBTxaQWk	Kai Ardent - Night Drive (Official Video)	Kai Ardent	UCd1iaeOV4qB	false	271	4681649	2023-11-07	false
FalHlsZfYcM	Kai Ardent - Night Drive (Lyrics)	Kai Ardent	UCd1iaeOV4qB	false	227	3907896	2016-10-17	false
tXP_tKsf2rc	Kai Ardent - Night Drive (Live at Studio 9)	Kai Ardent	UCd1iaeOV4qB	false	325	3859765	2016-01-02	false
UnW5gcF-Ha6	Kai Ardent - Static Hearts (Official Video)	Kai Ardent	UCd1iaeOV4qB	false	167	8440453	2023-02-22	false
AD6_Wj9Kfzj	The Velvet Lanterns - Lantern Song (Official Video)	The Velvet Lanterns	UCHeVVEqZe2q	true	303	2475382	2020-05-21	false
Mrb9h-ImB-L	The Velvet Lanterns - Velvet Night (Official Video)	The Velvet Lanterns	UCHeVVEqZe2q	true	282	4792625	2022-08-15	false
pzNk8cL6j5I	The Velvet Lanterns - Velvet Night (Lyrics)	The Velvet Lanterns	UCHeVVEqZe2q	true	249	3522484	2018-02-19	false
lsHUqJoUD_-	The Velvet Lanterns - Velvet Night (Live at Studio 9)	The Velvet Lanterns	UCHeVVEqZe2q	true	250	418652	2017-01-16	false
5ZMs1SWOpQa	The Velvet Lanterns - Paper Moon Waltz (Official Video)	The Velvet Lanterns	UCHeVVEqZe2q	true	233	5677272	2021-02-07	false
bLGViYXjU2J	The Velvet Lanterns - Paper Moon Waltz (Lyrics)	The Velvet Lanterns	UCHeVVEqZe2q	true	162	4710319	2016-01-27	false
KtFI3OyV2dZ	The Velvet Lanterns - Paper Moon Waltz (Live at Studio 9)	The Velvet Lanterns	UCHeVVEqZe2q	true	291	3415086	2016-01-24	false
ACNWiP3sFd6	Neon Harbor - Harbor Lights Radio 24/7 (Live)	Neon Harbor	UCu8jzPde0Ig	true	0	120000	2024-06-01	true
pb0000001aa	Lin Yue - Paper Boats (Official Video)	Lin Yue	UCLinYue0001	true	214	982000	2023-11-02	false
ml0000004bb	Lin Yue - Morning Lake (Official Video)	Lin Yue	UCLinYue0001	true	226	655000	2021-04-18	false
nt0000005cc	Chen Hao - Neon Taipei (Official Video)	Chen Hao	UCChenHao002	true	201	1230000	2024-02-14	false
hy0000008dd	Wong Ka Lok - Harbour Years (Official Video)	Wong Ka Lok	UCWongKaLok3	true	262	870000	2019-09-09	false
sb0000010ee	Silver Tide - Static Bloom (Official Video)	Silver Tide	UCSilverTid4	true	176	760000	2024-05-20	false
cr0000013ff	Mei Tang - City Rain (Official Video)	Mei Tang	UCMeiTang005	true	238	1010000	2022-07-01	false
cd0000015gg	Harbor Lights - Cedar Road (Official Video)	Harbor Lights	UCHarborLig6	true	252	690000	2023-03-03	false
ag0000018hh	Ava Stone - Afterglow (Official Video)	Ava Stone	UCAvaStone07	true	199	1450000	2024-06-28	false
gl0000020ii	Zhou Ming - Grassland Letters (Official Video)	Zhou Ming	UCZhouMing08	true	268	380000	2020-10-10	false
sf0000023jj	Wong Ka Lok - Star Ferry (Official Video)	Wong Ka Lok	UCWongKaLok3	true	236	444000	2019-09-09	false
            """;

    private final HttpServer server;

    private YtbServer(HttpServer server) {
        this.server = server;
    }

    public static YtbServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/results", YtbServer::search);
        server.createContext("/watch", YtbServer::watch);
        server.start();
        return new YtbServer(server);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(Integer.parseInt(args[0])).baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String words = query.getOrDefault("search_query", "").trim().toLowerCase(Locale.ROOT);
        if (words.isEmpty()) {
            reply(exchange, 400, "{\"error\":\"search_query is empty\"}");
            return;
        }
        List<String[]> hits = new ArrayList<>();
        for (String line : VIDEOS.split("\n")) {
            String[] video = line.split("\t");
            String text = (video[1] + " " + video[2]).toLowerCase(Locale.ROOT);
            boolean all = true;
            // Words match as substrings of title plus channel, so "art" also finds "heart"; hits
            // keep the table's order, with no relevance ranking as on YouTube.
            for (String word : words.split("\\s+")) {
                all &= text.contains(word);
            }
            if (all) {
                hits.add(video);
            }
        }
        int from;
        try {
            from = Integer.parseInt(query.getOrDefault("continuation", "0"));
        } catch (NumberFormatException e) {
            reply(exchange, 400, "{\"error\":\"bad continuation\"}");
            return;
        }
        JsonArray items = new JsonArray();
        for (int i = Math.max(from, 0); i < hits.size() && i < from + PAGE_SIZE; i++) {
            String[] video = hits.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("videoId", video[0]);
            item.addProperty("title", video[1]);
            item.addProperty("channel", video[2]);
            item.addProperty("channelId", video[3]);
            item.addProperty("verified", Boolean.parseBoolean(video[4]));
            item.addProperty("lengthSeconds", Long.parseLong(video[5]));
            item.addProperty("viewCount", Long.parseLong(video[6]));
            item.addProperty("published", video[7]);
            item.addProperty("live", Boolean.parseBoolean(video[8]));
            items.add(item);
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        if (items.size() > 0) {
            // The continuation is the offset of the next item, not an opaque token as on YouTube:
            // 19 hits give 8, 16 and then 19, whose page is empty.
            page.addProperty("continuation", String.valueOf(from + items.size()));
        }
        reply(exchange, 200, page.toString());
    }

    private static void watch(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawQuery();
        // Only a query that is exactly v=ID finds a video: with another parameter after it, as
        // YouTube watch links often carry, the id keeps the rest and the reply is 404.
        String id = raw != null && raw.startsWith("v=") ? raw.substring(2) : "";
        for (String line : VIDEOS.split("\n")) {
            String[] video = line.split("\t");
            if (!video[0].equals(id)) {
                continue;
            }
            SilentWav.send(exchange, Boolean.parseBoolean(video[8]) ? -1 : Long.parseLong(video[5]));
            return;
        }
        reply(exchange, 404, "{\"error\":\"no such video\"}");
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
