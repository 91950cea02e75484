// Stand-in for the app's backend (see BackendServer): the logic behind every path that
// app.api.ApiService declares, over the Catalog and the state that earlier calls left, per user
// keyed by the login token.
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** An answer with no data; the app reads code and msg. */
class ApiError(val code: Int, msg: String) : Exception(msg)

class UnknownPath(path: String) : Exception(path)

class Part(val filename: String?, val bytes: ByteArray)

/** The query parameters and form fields of one call, the raw body and the multipart parts. */
class Request(val params: Map<String, String>, val body: String?, val parts: Map<String, Part>) {
    fun str(name: String): String? = params[name] ?: parts[name]?.let { String(it.bytes).trim('"') }

    fun int(name: String): Int? {
        val s = str(name)?.trim()
        if (s.isNullOrEmpty() || s == "null") return null
        return s.toIntOrNull() ?: throw ApiError(1002, "bad parameter $name")
    }

    fun need(name: String): Int = int(name) ?: throw ApiError(1002, "missing parameter $name")

    fun ids(name: String): List<Int> = str(name).orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        .map { it.toIntOrNull() ?: throw ApiError(1002, "bad parameter $name") }
}

class Entry(val dataId: Int, val id: Int)

class OwnList(val id: Int, val dataId: Int, var title: String, var intro: String?, var updated: String) {
    var thumbnail: String? = null
    val songs = mutableListOf<Entry>()
}

class Comment(val id: Int, val songId: String, val uid: String, val time: String, val content: String)

class User(val token: String, val uid: String) {
    var loginType: Int? = null
    var today: String? = null
    val favSongs = mutableListOf<Entry>()
    val favAlbums = mutableListOf<Entry>()
    val favSonglists = mutableListOf<Entry>()
    val favStations = mutableListOf<Entry>()
    val artists = mutableListOf<Entry>()
    val playlists = mutableListOf<OwnList>()
}

class Backend(private val base: String) {
    private val users = LinkedHashMap<String, User>()
    private var lastId = 1000
    private val outside = LinkedHashMap<String, Song>()
    private val comments = mutableListOf<Comment>()
    private val searches = LinkedHashMap<String, Int>()
    private val fcmTokens = LinkedHashMap<String, String>()
    private val reports = mutableListOf<Map<String, Any?>>()
    private val feedback = mutableListOf<Map<String, Any?>>()
    private val events = mutableListOf<Map<String, String?>>()
    val uploads = HashMap<String, ByteArray>()

    private fun nextId() = ++lastId
    private fun now(pattern: String) = SimpleDateFormat(pattern, Locale.US).format(Date())
    private fun cover(kind: String, id: Any) = "${base}files/cover/$kind-$id.png"

    // ---- catalogue look-ups
    private fun artist(id: Int?) = Catalog.artists.firstOrNull { it.id == id }
    private fun album(id: Int?) = Catalog.albums.firstOrNull { it.id == id }
    private fun song(id: Int?) = Catalog.songs.firstOrNull { it.id == id } ?: outside.values.firstOrNull { it.id == id }
    private fun songlist(id: Int?) = Catalog.songlists.firstOrNull { it.id == id }
    private fun plate(id: Int?) = Catalog.plates.firstOrNull { it.id == id } ?: throw ApiError(1003, "no plate $id")
    private fun station(id: Int?) = Catalog.stations.firstOrNull { it.id == id }
    private fun <T> found(x: T?, what: String): T = x ?: throw ApiError(1003, "no $what")

    private fun List<Entry>.has(id: Int) = any { it.id == id }

    // ---- JSON shapes of the beans
    private fun songJson(s: Song, u: User?, dataId: Int) = mapOf(
        "songId" to s.id, "dataId" to dataId, "songName" to s.name,
        "singerName" to (s.singer ?: artist(s.artistId)?.name), "artistId" to s.artistId, "albumId" to s.albumId,
        "duration" to s.duration, "type" to s.type, "scope" to s.scope, "videoId" to s.videoId,
        "mp3PlayUrl" to (if (s.type == 2) "${base}files/audio/song-${s.id}.wav" else null),
        "thumbnail" to (s.cover ?: cover("album", s.albumId)), "viewCount" to s.viewCount,
        "isFavorited" to if (u?.favSongs?.has(s.id) == true) 1 else 0,
    )

    private fun albumJson(a: Album, u: User?, dataId: Int) = mapOf(
        "albumId" to a.id, "dataId" to dataId, "artistId" to a.artistId, "artistName" to artist(a.artistId)?.name,
        "albumName" to a.name, "releaseDate" to a.releaseDate, "songNum" to Catalog.songs.count { it.albumId == a.id },
        "thumbnail" to cover("album", a.id), "intro" to a.intro, "type" to 1,
        "isFavorited" to if (u?.favAlbums?.has(a.id) == true) 1 else 0,
    )

    private fun subscribers(a: Artist) = users.values.count { it.artists.has(a.id) }
    private fun views(a: Artist) = Catalog.songs.filter { it.artistId == a.id }.sumOf { it.viewCount }
    private fun letter(name: String) = name.first().uppercaseChar().let { if (it in 'A'..'Z') "$it" else "#" }

    private fun artistListJson(a: Artist, u: User?) = mapOf(
        "artistId" to a.id, "name" to a.name, "avatar" to cover("artist", a.id), "type" to a.gender, "region" to a.region,
        "letter" to letter(a.name), "xletter" to letter(a.name), "subscribeNum" to subscribers(a),
        "isSubscribed" to if (u?.artists?.has(a.id) == true) 1 else 0,
        "isHot" to if (Catalog.artists.sortedByDescending { views(it) }.take(3).contains(a)) 1 else 0,
    )

    private fun artistJson(a: Artist, u: User?) = mapOf(
        "artistId" to a.id, "name" to a.name, "avatar" to cover("artist", a.id), "thumbnail" to cover("artist", a.id),
        "intro" to a.intro, "albumNum" to Catalog.albums.count { it.artistId == a.id },
        "songNum" to Catalog.songs.count { it.artistId == a.id }, "subscribeNum" to subscribers(a),
        "isSubscribed" to if (u?.artists?.has(a.id) == true) 1 else 0,
    )

    private fun songlistJson(l: SongList, u: User?, dataId: Int) = mapOf(
        "songlistId" to l.id, "dataId" to dataId, "title" to l.title, "intro" to l.intro, "bgColor" to l.bgColor,
        "type" to l.type, "songNum" to l.songIds.size, "lastUpdateTime" to l.updated,
        "thumbnail" to song(l.songIds.firstOrNull())?.let { cover("album", it.albumId) },
        "isFavorited" to if (u?.favSonglists?.has(l.id) == true) 1 else 0,
    )

    /** type is the banner's kind; the ids of the record it opens are filled, the others stay 0. */
    private fun bannerJson(b: Banner, u: User?): Map<String, Any?> = mapOf(
        "type" to b.type, "bgImage" to cover("banner", "${b.type}-${b.id}"), "albumId" to 0, "artistId" to 0,
        "songlistId" to 0, "plateId" to 0, "scope" to 1, "isFavorited" to 0,
    ) + when (b.type) {
        1 -> found(song(b.id), "song").let { s ->
            val j = songJson(s, u, 0)
            mapOf("albumId" to s.albumId, "artistId" to s.artistId, "mp3PlayUrl" to j["mp3PlayUrl"], "thumbnail" to j["thumbnail"],
                "videoId" to s.videoId, "title" to s.name, "intro" to j["singerName"], "scope" to s.scope, "isFavorited" to j["isFavorited"])
        }
        2 -> found(songlist(b.id), "songlist").let { l ->
            mapOf("songlistId" to l.id, "plateId" to (Catalog.plates.firstOrNull { l.id in it.songlistIds }?.id ?: 0),
                "thumbnail" to songlistJson(l, u, 0)["thumbnail"], "title" to l.title, "intro" to l.intro)
        }
        3 -> found(album(b.id), "album").let { a ->
            mapOf("albumId" to a.id, "artistId" to a.artistId, "thumbnail" to cover("album", a.id), "title" to a.name, "intro" to a.intro)
        }
        4 -> found(artist(b.id), "artist").let { a ->
            mapOf("artistId" to a.id, "thumbnail" to cover("artist", a.id), "title" to a.name, "intro" to a.intro)
        }
        else -> mapOf("thumbnail" to cover("banner", "${b.type}-${b.id}"), "title" to b.title, "intro" to base + b.link)
    }

    private fun ownThumbnail(p: OwnList) = p.thumbnail ?: song(p.songs.firstOrNull()?.id)?.let { songJson(it, null, 0)["thumbnail"] }

    private fun ownListJson(p: OwnList) = mapOf(
        "songlistId" to p.id, "dataId" to p.dataId, "title" to p.title, "intro" to p.intro, "type" to 0,
        "songNum" to p.songs.size, "thumbnail" to ownThumbnail(p), "lastUpdateTime" to p.updated, "isFavorited" to 0,
    )

    private fun stationJson(s: Station, u: User?, dataId: Int) = mapOf(
        "stationId" to s.id, "dataId" to dataId, "stationName" to s.name, "language" to s.language,
        "countryName" to s.country, "tags" to s.tags, "thumbnail" to cover("station", s.id), "icon" to cover("station", s.id),
        "countryIcon" to cover("country", s.country.replace(' ', '_')), "playAddress" to "${base}files/audio/station-${s.id}.wav",
        "isFavorited" to if (u?.favStations?.has(s.id) == true) 1 else 0,
    )

    private fun userJson(u: User) = mapOf(
        "uid" to u.uid, "nickname" to "Listener ${u.uid}", "avatar" to cover("user", u.uid), "language" to "en",
        "loginType" to u.loginType?.toString(), "today" to u.today,
    )

    /** One page of the list (pageNum from 1); without paging, the whole list. */
    private fun page(list: List<Any?>, r: Request): Map<String, Any?> {
        val size = r.int("pageSize")
        if (size == null || size <= 0) return mapOf("total" to list.size, "pages" to 1, "list" to list)
        val num = maxOf(r.int("pageNum") ?: 1, 1)
        return mapOf(
            "total" to list.size, "pages" to (list.size + size - 1) / size,
            "list" to list.drop((num - 1) * size).take(size),
        )
    }

    private fun all(list: List<Any?>) = mapOf("total" to list.size, "pages" to 1, "list" to list)

    // ---- per-user state
    private fun login(r: Request): User {
        val token = r.str("token")?.trim()
        if (token.isNullOrEmpty()) throw ApiError(1002, "missing token")
        val u = users.getOrPut(token) { User(token, "u${users.size + 1}") }
        u.loginType = r.int("loginType")
        u.today = r.str("curDate")
        return u
    }

    private fun add(list: MutableList<Entry>, ids: List<Int>): Int {
        var n = 0
        for (id in ids) if (!list.has(id)) { list.add(0, Entry(nextId(), id)); n++ }
        return n
    }

    /** How many entries went; actions answer with such a count. */
    private fun remove(list: MutableList<Entry>, ids: List<Int>, byDataId: Boolean = false): Int {
        val before = list.size
        list.removeAll { (if (byDataId) it.dataId else it.id) in ids }
        return before - list.size
    }

    private fun own(u: User, id: Int?) = u.playlists.firstOrNull { it.id == id } ?: throw ApiError(1003, "no playlist $id")

    /** Catalogue songs by id, or the outside videos the body describes (YtbSongInfo objects). */
    private fun songsOf(r: Request): List<Int> {
        val ids = r.ids("songIds")
        if (ids.isNotEmpty()) return ids.onEach { found(song(it), "song $it") }
        val items = com.google.gson.JsonParser.parseString(r.body ?: "[]").asJsonArray
        return items.map { e ->
            val o = e.asJsonObject
            fun s(k: String) = o.get(k)?.takeUnless { it.isJsonNull }?.asString
            val videoId = s("videoId") ?: throw ApiError(1002, "song without videoId")
            outside.getOrPut(videoId) {
                Song(100_000 + outside.size + 1, 0, 0, s("title") ?: videoId, 0, 1, s("viewCount")?.toLongOrNull() ?: 0,
                    videoId, singer = s("artistName"), cover = s("thumbnail"), scope = 4)
            }.id
        }
    }

    private fun reorder(u: User, dataIds: List<Int>) {
        val lists = listOf(u.favSongs, u.favAlbums, u.favSonglists, u.favStations, u.artists) + u.playlists.map { it.songs }
        val target = lists.firstOrNull { l -> dataIds.isNotEmpty() && dataIds.all { id -> l.any { it.dataId == id } } }
        if (target != null) {
            val moved = dataIds.map { id -> target.first { it.dataId == id } }
            target.removeAll(moved)
            target.addAll(0, moved)
            return
        }
        if (dataIds.isNotEmpty() && dataIds.all { id -> u.playlists.any { it.dataId == id } }) {
            val moved = dataIds.map { id -> u.playlists.first { it.dataId == id } }
            u.playlists.removeAll(moved)
            u.playlists.addAll(0, moved)
            return
        }
        throw ApiError(1003, "no list holds these items")
    }

    private fun newSongs(p: Plate, songlistId: Int?, u: User?): Map<String, Any?> {
        val ids = p.songlistIds
        val at = ids.indexOf(songlistId)
        val l = found(songlist(if (songlistId == null || at < 0) ids.first() else ids[(at + 1) % ids.size]), "songlist")
        return mapOf(
            "songlistId" to l.id, "columnId" to p.columnId, "plateId" to p.id, "plateName" to p.name,
            "songs" to l.songIds.mapIndexedNotNull { i, id -> song(id)?.let { songJson(it, u, i + 1) } },
        )
    }

    private fun match(text: String?, key: String) = text?.lowercase()?.contains(key) == true

    // ---- the endpoints, by the paths ApiService declares
    @Synchronized
    fun call(path: String, r: Request): Any? {
        val u = r.str("token")?.let { users[it] }
        fun user() = u ?: throw ApiError(1001, "not logged in")
        return when (path) {
            "popmusic/common/login" -> userJson(login(r))
            "popmusic/user/detail" -> userJson(user())
            "popmusic/user/data/stat" -> user().let {
                mapOf(
                    "favoritedSongNum" to it.favSongs.size, "favoritedAlbumNum" to it.favAlbums.size,
                    "favoritedSonglistNum" to it.favSonglists.size, "favoritedRadioStationNum" to it.favStations.size,
                    "subscribedArtistNum" to it.artists.size,
                )
            }
            "popmusic/user/favorited/song/list" -> {
                val type = r.int("type")
                all(user().favSongs.mapNotNull { e -> song(e.id)?.takeIf { type == null || type == 0 || it.type == type }?.let { songJson(it, u, e.dataId) } })
            }
            "popmusic/user/favorited/album/list" -> all(user().favAlbums.mapNotNull { e -> album(e.id)?.let { albumJson(it, u, e.dataId) } })
            "popmusic/user/favorited/songlist/list" -> page(user().favSonglists.mapNotNull { e -> songlist(e.id)?.let { songlistJson(it, u, e.dataId) } }, r)
            "popmusic/user/favorited/radiostation/list" -> all(user().favStations.mapNotNull { e -> station(e.id)?.let { stationJson(it, u, e.dataId) } })
            "popmusic/user/subscribed/artist/list" -> page(user().artists.mapNotNull { e -> artist(e.id)?.let { artistListJson(it, u) } }, r)
            "popmusic/user/song/favorite" -> add(user().favSongs, songsOf(r))
            "popmusic/user/song/unfavorite" -> {
                val byVideo = r.str("videoIds").orEmpty().split(',').filter { it.isNotBlank() }
                remove(user().favSongs, r.ids("songIds") + byVideo.mapNotNull { v -> outside[v.trim()]?.id ?: Catalog.songs.firstOrNull { it.videoId == v.trim() }?.id })
            }
            "popmusic/user/song/delete" -> remove(user().favSongs, r.ids("dataIds"), byDataId = true)
            "popmusic/user/album/favorite" -> add(user().favAlbums, listOf(found(album(r.need("albumId")), "album").id))
            "popmusic/user/album/unfavorite" -> remove(user().favAlbums, r.ids("albumIds"))
            "popmusic/user/songlist/favorite" -> add(user().favSonglists, listOf(found(songlist(r.need("songlistId")), "songlist").id))
            "popmusic/user/songlist/unfavorite" -> remove(user().favSonglists, r.ids("songlistIds"))
            "popmusic/user/radiostation/favorite" -> add(user().favStations, listOf(found(station(r.need("stationId")), "station").id))
            "popmusic/user/radiostation/unfavorite" -> remove(user().favStations, r.ids("stationIds"))
            "popmusic/user/artist/subscribe" -> add(user().artists, listOf(found(artist(r.need("artistId")), "artist").id))
            "popmusic/user/artist/unsubscribe" -> remove(user().artists, r.ids("artistIds"))
            "popmusic/user/data/sort/update" -> { reorder(user(), r.ids("dataIds")); r.ids("dataIds").size }
            "popmusic/user/songlist/list" -> page(user().playlists.map { ownListJson(it) }, r)
            "popmusic/user/songlist/save" -> {
                val me = user()
                val id = r.int("selfSonglistId")
                val p = if (id == null) {
                    val title = r.str("title")?.trim()
                    if (title.isNullOrEmpty()) throw ApiError(1002, "missing title")
                    OwnList(nextId(), nextId(), title, r.str("intro"), now("yyyy-MM-dd")).also { me.playlists.add(0, it) }
                } else own(me, id).apply {
                    r.str("title")?.trim()?.takeIf { it.isNotEmpty() }?.let { title = it }
                    r.str("intro")?.let { intro = it }
                    updated = now("yyyy-MM-dd")
                }
                ownListJson(p)
            }
            "popmusic/user/songlist/detail" -> own(user(), r.need("selfSonglistId")).let {
                mapOf("songlistId" to it.id, "title" to it.title, "intro" to it.intro, "songNum" to it.songs.size,
                    "thumbnail" to ownThumbnail(it), "time" to it.updated)
            }
            "popmusic/user/songlist/delete" -> {
                val ids = r.ids("selfSonglistIds")
                val me = user()
                val before = me.playlists.size
                me.playlists.removeAll { it.id in ids }
                before - me.playlists.size
            }
            "popmusic/user/songlist/song/add" -> {
                val me = user()
                val lists = r.ids("selfSonglistIds").map { own(me, it) }
                if (lists.isEmpty()) throw ApiError(1002, "missing selfSonglistIds")
                val songs = songsOf(r)
                lists.sumOf { p -> add(p.songs, songs).also { if (it > 0) p.updated = now("yyyy-MM-dd") } }
            }
            "popmusic/user/songlist/song/list" -> {
                val type = r.int("type")
                all(own(user(), r.need("selfSonglistId")).songs.mapNotNull { e ->
                    song(e.id)?.takeIf { type == null || type == 0 || it.type == type }?.let { songJson(it, u, e.dataId) }
                })
            }
            "popmusic/user/songlist/song/delete" -> {
                val ids = r.ids("dataIds")
                user().playlists.sumOf { p -> remove(p.songs, ids, byDataId = true) }
            }
            "popmusic/user/songlist/thumbnail/upload" -> {
                val p = own(user(), r.need("selfSonglistId"))
                val file = r.parts["thumbnail"]?.takeIf { it.bytes.isNotEmpty() } ?: throw ApiError(1002, "missing thumbnail")
                val ext = file.filename?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() } ?: "img"
                val name = "upload/${p.id}-${nextId()}.$ext"
                uploads[name] = file.bytes
                p.thumbnail = "${base}files/$name"
                p.updated = now("yyyy-MM-dd")
                mapOf("thumbnail" to p.thumbnail)
            }
            "popmusic/song/query" -> {
                val songs = when {
                    r.int("songId") != null -> listOf(found(song(r.int("songId")), "song"))
                    r.int("songlistId") != null -> found(songlist(r.int("songlistId")), "songlist").songIds.mapNotNull { song(it) }
                    r.int("albumId") != null -> Catalog.songs.filter { it.albumId == found(album(r.int("albumId")), "album").id }
                    r.int("artistId") != null -> Catalog.songs.filter { it.artistId == found(artist(r.int("artistId")), "artist").id }
                        .sortedByDescending { it.viewCount }
                    else -> throw ApiError(1002, "nothing to query")
                }
                val type = r.int("type")
                all(songs.filter { type == null || type == 0 || it.type == type }.mapIndexed { i, s -> songJson(s, u, i + 1) })
            }
            "popmusic/song/lyrics" -> {
                val s = Catalog.songs.firstOrNull { it.videoId != null && it.videoId == r.str("videoId") }
                val lines = s?.lyrics.orEmpty()
                // LRC: the lines spread evenly over the song, after a short intro.
                mapOf("lyrics" to if (lines.isEmpty()) null else lines.mapIndexed { i, line ->
                    val t = 5.0 + i * (s!!.duration - 10.0) / lines.size
                    String.format(Locale.US, "[%02d:%05.2f]%s", (t / 60).toInt(), t % 60, line)
                }.joinToString("\n"))
            }
            "popmusic/song/comment/save" -> {
                val me = user()
                val songId = r.str("songId") ?: throw ApiError(1002, "missing songId")
                val content = r.str("content")?.trim()
                if (content.isNullOrEmpty()) throw ApiError(1002, "empty comment")
                val c = Comment(nextId(), songId, me.uid, now("yyyy-MM-dd HH:mm"), content)
                comments.add(c)
                commentJson(c)
            }
            "popmusic/song/comment/list" -> all(comments.filter { it.songId == r.str("songId") }.reversed().map { commentJson(it) })
            "popmusic/common/share/url" -> {
                val id = r.need("bizId")
                val link = when (r.need("category")) {
                    1 -> "musicplay?songId=${found(song(id), "song").id}&scope=1"
                    3 -> found(album(id), "album").let { "albumDetail?albumId=${it.id}&artistId=${it.artistId}" }
                    41 -> "playlistDetail?playlistId=${found(songlist(id), "songlist").id}"
                    42 -> "userPlaylist?selfSonglistId=${own(user(), id).id}&uid=${user().uid}"
                    else -> throw ApiError(1002, "bad category")
                }
                mapOf("shareUrl" to "dratabex://popmusic:1001/$link" + (r.str("shareTime")?.let { "&shareTime=$it" } ?: ""))
            }
            "popmusic/search/list" -> search(r, u)
            "popmusic/search/hot/keywords/list" -> {
                val searched = searches.entries.sortedByDescending { it.value }.map { it.key }
                val popular = Catalog.songs.sortedByDescending { it.viewCount }.map { it.name.lowercase() }
                all((searched + popular).distinct().take(10))
            }
            "popmusic/column/v4/list" -> all(Catalog.columns.filter { !it.fixed }.map { c ->
                mapOf("columnId" to c.id, "columnName" to c.name, "plates" to Catalog.plates.filter { it.columnId == c.id }.map { p ->
                    mapOf("plateId" to p.id, "plateName" to p.name,
                        "songlists" to p.songlistIds.mapIndexedNotNull { i, id -> songlist(id)?.let { songlistJson(it, u, i + 1) } })
                })
            })
            "popmusic/column/v4/bgimage/get" -> found(Catalog.columns.firstOrNull { it.id == r.int("columnId") }, "column")
                .let { mapOf("bgImage" to cover("column", it.id)) }
            "popmusic/column/v4/plate/list" -> {
                val columnId = r.need("columnId")
                all(Catalog.plates.filter { it.columnId == columnId }.map { p ->
                    mapOf("columnId" to columnId, "plateId" to p.id, "plateName" to p.name,
                        "songlists" to p.songlistIds.take(6).mapIndexedNotNull { i, id -> songlist(id)?.let { songlistJson(it, u, i + 1) } })
                })
            }
            "popmusic/column/v4/plate/songlist/list" ->
                all(plate(r.need("plateId")).songlistIds.mapIndexedNotNull { i, id -> songlist(id)?.let { songlistJson(it, u, i + 1) } })
            "popmusic/songlist/list" -> {
                val ids = r.int("plateId")?.let { plate(it).songlistIds } ?: Catalog.songlists.map { it.id }
                val type = r.int("type")
                page(ids.mapNotNull { songlist(it) }.filter { type == null || it.type == type }
                    .mapIndexed { i, l -> songlistJson(l, u, i + 1) }, r)
            }
            "popmusic/songlist/songlist/detail" -> songlistJson(found(songlist(r.need("songlistId")), "songlist"), u, 0)
            "popmusic/column/v4/jingxuan/module/list" -> Catalog.modules
                .filter { it.key != "subscribedArtists" || u?.artists?.isNotEmpty() == true }
                .map { m ->
                    val p = Catalog.plates.firstOrNull { it.id == m.plateId }
                    mapOf("columnId" to 1, "key" to m.key, "orderNo" to m.orderNo, "plateId" to m.plateId, "style2" to m.style2,
                        "position" to "plate", "plateName" to (p?.name ?: m.subTitle), "subTitle" to m.subTitle,
                        "songlistId" to if (m.style2 == 3) p?.songlistIds?.first() else null)
                }
            "popmusic/column/v4/banner/list" -> all(if (r.int("columnId") != 1) emptyList() else Catalog.banners.map { bannerJson(it, u) })
            "popmusic/column/v4/jingxuan/song/list" -> newSongs(plate(r.need("plateId")), null, u)
            "popmusic/column/v4/jingxuan/changebatch/list" -> newSongs(plate(r.need("plateId")), r.int("songlistId"), u)
            "popmusic/artist/list" -> all(Catalog.artists.sortedBy { it.name }.map { artistListJson(it, u) })
            "popmusic/artist/detail" -> artistJson(found(artist(r.need("artistId")), "artist"), u)
            "popmusic/artist/album/detail" -> albumJson(found(album(r.need("albumId")), "album"), u, 0)
            "popmusic/artist/album/list" -> {
                val artistId = r.int("artistId")
                var albums = Catalog.albums.filter { artistId == null || it.artistId == artistId }.sortedByDescending { it.releaseDate }
                if (r.str("onlyNew") == "true") {
                    // New: released within a year of the newest release in the catalogue.
                    val newest = Catalog.albums.maxOf { it.releaseDate }
                    val cut = (newest.take(4).toInt() - 1).toString() + newest.drop(4)
                    albums = albums.filter { it.releaseDate > cut }
                }
                page(albums.mapIndexed { i, a -> albumJson(a, u, i + 1) }, r)
            }
            "popmusic/radiostation/category/list" -> all(Catalog.radioCategories.map {
                mapOf("categoryId" to it.id, "categoryName" to it.name, "bgColor" to it.bgColor, "thumbnail" to cover("radio", it.id))
            })
            "popmusic/radiostation/station/list" -> {
                val categoryId = found(Catalog.radioCategories.firstOrNull { it.id == r.int("categoryId") }, "category").id
                all(Catalog.stations.filter { it.categoryId == categoryId }.mapIndexed { i, s -> stationJson(s, u, i + 1) })
            }
            "popmusic/app/configdata" -> mapOf(
                "adInfo" to mapOf("channel" to Catalog.APP_CHANNEL),
                "appInfo" to mapOf("version" to Catalog.APP_VERSION, "intro" to "Songs, playlists and radio."),
            )
            "popmusic/common/fcm/register/token" -> {
                val token = r.str("fcmToken")?.trim()
                if (token.isNullOrEmpty()) throw ApiError(1002, "missing fcmToken")
                fcmTokens[token] = u?.uid ?: ""
                fcmTokens.values.count { it == (u?.uid ?: "") }
            }
            "popmusic/common/report" -> {
                val content = r.str("content")?.trim()
                if (content.isNullOrEmpty()) throw ApiError(1002, "empty report")
                reports.add(mapOf("content" to content, "dataId" to r.str("dataId"), "dataType" to r.int("dataType"), "uid" to u?.uid))
                reports.size
            }
            "popmusic/app/feedback" -> {
                val content = r.str("content")?.trim()
                if (content.isNullOrEmpty()) throw ApiError(1002, "empty feedback")
                feedback.add(mapOf("content" to content, "appName" to r.str("appName"), "uid" to u?.uid))
                feedback.size
            }
            "popmusic/common/buriedpoint/save" -> {
                val event = r.str("event")?.trim()
                if (event.isNullOrEmpty()) throw ApiError(1002, "missing event")
                events.add(r.params.filterKeys { it != "token" })
                events.count { it["sessionId"] == r.str("sessionId") }
            }
            else -> throw UnknownPath(path)
        }
    }

    private fun commentJson(c: Comment) = mapOf(
        "commentId" to c.id, "localTime" to c.time, "nickname" to "Listener ${c.uid}", "avatar" to cover("user", c.uid),
        "content" to c.content,
    )

    private fun search(r: Request, u: User?): Map<String, Any?> {
        val key = r.str("keywords")?.trim()?.lowercase()
        if (key.isNullOrEmpty()) throw ApiError(1002, "missing keywords")
        searches[key] = (searches[key] ?: 0) + 1
        val songs = Catalog.songs.filter { match(it.name, key) || match(artist(it.artistId)?.name, key) }
            .sortedByDescending { it.viewCount }.mapIndexed { i, s -> songJson(s, u, i + 1) }
        val albums = Catalog.albums.filter { match(it.name, key) || match(artist(it.artistId)?.name, key) }
            .mapIndexed { i, a -> albumJson(a, u, i + 1) }
        val lists = Catalog.songlists.filter { match(it.title, key) }.mapIndexed { i, l -> songlistJson(l, u, i + 1) }
        val artists = Catalog.artists.filter { match(it.name, key) }.map { artistJson(it, u) }
        return when (r.int("scope")) {
            null, 0 -> mapOf("single" to songs.take(10), "album" to albums.take(10), "songlist" to lists.take(10), "artist" to artists.take(10))
            1 -> mapOf("list" to page(songs, r)["list"])
            2 -> mapOf("list" to page(albums, r)["list"])
            3 -> mapOf("list" to page(lists, r)["list"])
            99 -> mapOf("list" to page(artists, r)["list"])
            else -> throw ApiError(1002, "bad scope")
        }
    }
}
