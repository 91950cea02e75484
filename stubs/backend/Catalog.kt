// Stand-in for the app's backend (see BackendServer): the small catalogue it serves. Every answer
// is computed from these records and from the calls made before it.
package backend

class Artist(val id: Int, val name: String, val gender: Int, val region: String, val intro: String)

class Album(val id: Int, val artistId: Int, val name: String, val releaseDate: String, val intro: String)

/** type 1 plays a video by videoId, type 2 an audio file; scope 1 is the catalogue, 4 an outside video. */
class Song(
    val id: Int, val artistId: Int, val albumId: Int, val name: String, val duration: Long, val type: Int,
    val viewCount: Long, val videoId: String? = null, val lyrics: List<String> = emptyList(),
    val singer: String? = null, val cover: String? = null, val scope: Int = 1,
)

class SongList(
    val id: Int, val title: String, val intro: String, val bgColor: String, val type: Int, val updated: String,
    val songIds: List<Int>,
)

/** A discover column; the fixed ones have their own tab in the app (featured, artists). */
class Column(val id: Int, val name: String, val fixed: Boolean)

class Plate(val id: Int, val columnId: Int, val name: String, val songlistIds: List<Int>)

/** A featured module: key and style2 pick the row the app builds, plateId its content. */
class Module(val key: String, val orderNo: Int, val plateId: Int, val style2: Int, val subTitle: String)

/** A featured banner: type is its kind (1 song, 2 song list, 3 album, 4 artist, 5 link), id the record it opens. */
class Banner(val type: Int, val id: Int, val link: String? = null, val title: String? = null)

class RadioCategory(val id: Int, val name: String, val bgColor: String)

class Station(val id: Int, val categoryId: Int, val name: String, val language: String, val country: String, val tags: String)

object Catalog {
    val artists = listOf(
        Artist(1, "Lin Yue", 2, "CN", "Singer-songwriter from Hangzhou, known for quiet piano ballads."),
        Artist(2, "Chen Hao", 1, "TW", "Taipei pop singer and producer."),
        Artist(3, "Wong Ka Lok", 1, "HK", "Cantopop voice of the late nineties, still touring."),
        Artist(4, "Silver Tide", 3, "CN", "Four-piece rock band from Chengdu."),
        Artist(5, "Mei Tang", 2, "HK", "Jazz-trained singer with a taste for city pop."),
        Artist(6, "Harbor Lights", 3, "US", "Indie folk band from Portland."),
        Artist(7, "Ava Stone", 2, "GB", "London electronic pop artist."),
        Artist(8, "Zhou Ming", 1, "CN", "Folk guitarist who writes about the northern plains."),
    )

    val albums = listOf(
        Album(1, 1, "Paper Boats", "2023-11-02", "Ten songs written over one winter."),
        Album(2, 1, "Morning Lake", "2021-04-18", "Her first full-length record."),
        Album(3, 2, "Neon Taipei", "2024-02-14", "Night-drive pop."),
        Album(4, 3, "Harbour Years", "2019-09-09", "A look back at twenty years of songs."),
        Album(5, 4, "Static Bloom", "2024-05-20", "Loud, fast and hopeful."),
        Album(6, 5, "City Rain", "2022-07-01", "City pop for rainy evenings."),
        Album(7, 6, "Cedar Road", "2023-03-03", "Recorded live in a barn."),
        Album(8, 7, "Afterglow", "2024-06-28", "Synths and late trains."),
        Album(9, 8, "Grassland Letters", "2020-10-10", "Acoustic songs from the north."),
        Album(10, 2, "Second Wind", "2019-12-12", "Early singles collected."),
    )

    private val rainLyrics = listOf("The rain writes on the window", "Every drop a word I missed", "Hold the light until the morning", "Paper boats drift down the street")
    private val roadLyrics = listOf("Cedar road in the evening", "Dust on the boots, songs in the head", "We'll be home before the lights go", "Sing it once more, sing it slow")

    val songs = listOf(
        Song(1, 1, 1, "Paper Boats", 214, 1, 982_000, "pb0000001aa", rainLyrics),
        Song(2, 1, 1, "Winter Letter", 198, 2, 341_000),
        Song(3, 1, 1, "Small Lamp", 240, 2, 120_500),
        Song(4, 1, 2, "Morning Lake", 226, 1, 655_000, "ml0000004bb", listOf("Mist above the morning lake", "Your voice across the water", "Stay a little longer")),
        Song(5, 2, 3, "Neon Taipei", 201, 1, 1_230_000, "nt0000005cc", listOf("Neon on the wet highway", "Radio playing our song", "Drive until the city sleeps")),
        Song(6, 2, 3, "Midnight Bus", 187, 2, 402_000),
        Song(7, 2, 10, "Second Wind", 233, 2, 210_000),
        Song(8, 3, 4, "Harbour Years", 262, 1, 870_000, "hy0000008dd", listOf("Ferries cross the harbour", "Twenty years in one refrain", "The lights still know my name")),
        Song(9, 3, 4, "Kowloon Moon", 245, 2, 512_000),
        Song(10, 4, 5, "Static Bloom", 176, 1, 760_000, "sb0000010ee", listOf("Turn it up, turn it loud", "Flowers in the static", "We bloom in the noise")),
        Song(11, 4, 5, "Red Line", 190, 2, 298_000),
        Song(12, 4, 5, "Hopeful Machines", 205, 2, 187_000),
        Song(13, 5, 6, "City Rain", 238, 1, 1_010_000, "cr0000013ff", rainLyrics),
        Song(14, 5, 6, "Umbrella Song", 221, 2, 455_000),
        Song(15, 6, 7, "Cedar Road", 252, 1, 690_000, "cd0000015gg", roadLyrics),
        Song(16, 6, 7, "Barn Lights", 230, 2, 233_000),
        Song(17, 6, 7, "Pine Smoke", 244, 2, 140_000),
        Song(18, 7, 8, "Afterglow", 199, 1, 1_450_000, "ag0000018hh", listOf("Last train in the afterglow", "Headphones and a city hum", "Keep the glow, let the rest go")),
        Song(19, 7, 8, "Late Trains", 210, 2, 620_000),
        Song(20, 8, 9, "Grassland Letters", 268, 1, 380_000, "gl0000020ii", listOf("Wind reads the grassland letters", "Horses run where rivers bend", "Write me back by summer")),
        Song(21, 8, 9, "Northern Star", 241, 2, 266_000),
        Song(22, 5, 6, "Blue Hour", 215, 2, 301_000),
        Song(23, 3, 4, "Star Ferry", 236, 1, 444_000, "sf0000023jj"),
        Song(24, 7, 8, "Glass City", 204, 2, 580_000),
    )

    val songlists = listOf(
        SongList(1, "New This Week", "The newest releases in one place.", "#FF6F61", 1, "2024-06-30", listOf(18, 19, 24, 10, 11, 12)),
        SongList(2, "New This Month", "Fresh songs from the last weeks.", "#6B5B95", 1, "2024-06-15", listOf(5, 6, 1, 2, 3, 15)),
        SongList(3, "Rainy Evening", "Songs for the sound of rain.", "#88B04B", 1, "2024-05-10", listOf(13, 14, 22, 1, 2)),
        SongList(4, "Night Drive", "Lights, roads and radio.", "#F7CAC9", 1, "2024-04-01", listOf(5, 6, 18, 19, 24)),
        SongList(5, "Deep Focus", "Calm songs to work to.", "#92A8D1", 1, "2024-03-12", listOf(3, 17, 21, 9, 16)),
        SongList(6, "Sunday Morning", "Slow start, warm coffee.", "#955251", 1, "2024-02-20", listOf(4, 15, 16, 20)),
        SongList(7, "Throwback Hits", "The songs everyone still sings.", "#B565A7", 1, "2023-12-01", listOf(8, 9, 7, 23)),
        SongList(8, "Old Harbour", "Cantopop from the ferry years.", "#009B77", 1, "2023-11-11", listOf(23, 8, 9, 14)),
        SongList(9, "Pop Now", "Today's pop in one list.", "#DD4124", 1, "2024-06-01", listOf(18, 5, 13, 24, 1)),
        SongList(10, "Rock Hour", "Guitars up.", "#D65076", 1, "2024-05-25", listOf(10, 11, 12)),
        SongList(11, "Acoustic Corner", "Just voices and strings.", "#45B8AC", 1, "2024-04-18", listOf(15, 16, 17, 20, 21)),
        SongList(12, "Live Sessions", "Videos recorded live.", "#EFC050", 2, "2024-06-20", listOf(15, 8, 10, 20, 4)),
    )

    val columns = listOf(
        Column(1, "Featured", true), Column(2, "Artists", true), Column(3, "Playlists", false), Column(4, "Genres", false),
    )

    val plates = listOf(
        Plate(101, 1, "New Songs", listOf(1, 2)),
        Plate(102, 1, "Fresh Playlists", listOf(3, 4, 5, 6)),
        Plate(103, 1, "Genres", listOf(9, 10, 11)),
        Plate(104, 1, "Live Sessions", listOf(12)),
        Plate(105, 1, "Throwbacks", listOf(7, 8)),
        Plate(106, 1, "Editors' Picks", listOf(9, 4, 11, 6)),
        Plate(301, 3, "Mood", listOf(3, 4, 6)),
        Plate(302, 3, "Focus", listOf(5, 7, 8)),
        Plate(401, 4, "Pop & Rock", listOf(9, 10)),
        Plate(402, 4, "Folk & Acoustic", listOf(11, 12)),
    )

    val modules = listOf(
        Module("banner", 1, 0, 0, ""),
        Module("newSong", 2, 101, 0, "Out this week"),
        Module("subscribedArtists", 3, 0, 0, "Artists you follow"),
        Module("newSonglist", 4, 102, 1, "Picked for you"),
        Module("qufeng", 5, 103, 2, "Find your sound"),
        Module("other", 6, 104, 4, "Watch them play"),
        Module("other", 7, 105, 3, "Songs that never left"),
        Module("other", 8, 106, 2, "Lists we keep coming back to"),
    )

    /** A link banner opens its address, a path under the backend's base URL (here a poster it serves). */
    val banners = listOf(
        Banner(1, 18), Banner(2, 4), Banner(3, 5), Banner(4, 1), Banner(5, 0, "files/cover/poster-summer.png", "Summer of Songs"),
    )

    val radioCategories = listOf(
        RadioCategory(1, "News", "#3B5998"), RadioCategory(2, "Music", "#E1306C"),
        RadioCategory(3, "Talk", "#F4B400"), RadioCategory(4, "Sports", "#0F9D58"),
    )

    val stations = listOf(
        Station(1, 1, "City News 24", "Chinese", "China", "news,city"),
        Station(2, 1, "World Report", "English", "United Kingdom", "news,world"),
        Station(3, 2, "Harbour FM", "Cantonese", "Hong Kong", "pop,cantopop"),
        Station(4, 2, "Night Jazz", "English", "United States", "jazz,night"),
        Station(5, 2, "Taipei Hits", "Chinese", "Taiwan", "pop,mandopop"),
        Station(6, 2, "Folk Road", "English", "United States", "folk,acoustic"),
        Station(7, 3, "Morning Talk", "Chinese", "China", "talk,morning"),
        Station(8, 3, "Book Club Radio", "English", "United Kingdom", "talk,books"),
        Station(9, 4, "Match Day", "English", "United Kingdom", "sports,football"),
        Station(10, 4, "Court Side", "Chinese", "China", "sports,basketball"),
    )

    /** What getAppConfig reports: the newest version of the app and where to get it. */
    const val APP_VERSION = "1.0"
    const val APP_CHANNEL = "stand-in"
}
