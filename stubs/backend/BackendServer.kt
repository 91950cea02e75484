// Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that
// answers every path app.api.ApiService declares, in the {code, data, msg} envelope the beans
// parse (code 1 with data, or an error code with msg and no data), from Backend's logic. It also
// serves the covers, audio and uploads its answers link to, under /files/.
package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import media.SilentWav

class BackendServer private constructor(private val http: HttpServer) {

    /** The base URL for ApiFactory.baseUrl, ending in "/". */
    val url = "http://127.0.0.1:${http.address.port}/"

    val backend = Backend(url)

    private val gson = Gson()

    init {
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        http.createContext("/") { ex ->
            try {
                handle(ex)
            } finally {
                ex.close()
            }
        }
        http.start()
    }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trimStart('/')
        val body = ex.requestBody.readBytes()
        if (path.startsWith("files/")) return file(ex, path.removePrefix("files/"))
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val params = LinkedHashMap<String, String>()
        form(ex.requestURI.rawQuery, params)
        var text: String? = null
        var parts = emptyMap<String, Part>()
        when {
            type.startsWith("application/x-www-form-urlencoded") -> form(String(body, Charsets.UTF_8), params)
            type.startsWith("multipart/") -> parts = multipart(body, type.substringAfter("boundary=").trim('"'))
            else -> text = String(body, Charsets.UTF_8)
        }
        val lyrics = path == "popmusic/song/lyrics"
        if (ex.requestMethod != if (lyrics) "GET" else "POST") return send(ex, 405, "text/plain", ex.requestMethod.toByteArray())
        val envelope = try {
            mapOf("code" to 1, "msg" to "", "data" to backend.call(path, Request(params, text, parts)))
        } catch (e: ApiError) {
            mapOf("code" to e.code, "msg" to e.message)
        } catch (e: UnknownPath) {
            return send(ex, 404, "text/plain", "no such path: $path".toByteArray())
        } catch (e: Exception) {
            return send(ex, 500, "text/plain", e.toString().toByteArray())
        }
        send(ex, 200, "application/json;charset=UTF-8", gson.toJson(envelope).toByteArray(Charsets.UTF_8))
    }

    private fun form(text: String?, into: MutableMap<String, String>) {
        text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            into[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    /** The parts of a multipart body by name; bytes kept as sent (ISO-8859-1 maps each byte to one char). */
    private fun multipart(body: ByteArray, boundary: String): Map<String, Part> {
        val parts = HashMap<String, Part>()
        for (chunk in String(body, Charsets.ISO_8859_1).split("--$boundary")) {
            val head = chunk.substringBefore("\r\n\r\n", "")
            if (head.isEmpty()) continue
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val filename = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            parts[name] = Part(filename, chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
        return parts
    }

    /** cover/NAME.png: a square in a colour of its own; audio/NAME.wav: see [audio]; upload/NAME: as uploaded. */
    private fun file(ex: HttpExchange, name: String) = when {
        name.startsWith("upload/") -> backend.uploads[name]?.let { send(ex, 200, "application/octet-stream", it) }
            ?: send(ex, 404, "text/plain", name.toByteArray())
        name.startsWith("cover/") && name.endsWith(".png") -> send(ex, 200, "image/png", png(name.hashCode()))
        name.startsWith("audio/") && name.endsWith(".wav") -> audio(ex, name.removePrefix("audio/").removeSuffix(".wav"))
        else -> send(ex, 404, "text/plain", name.toByteArray())
    }

    private fun png(rgb: Int, size: Int = 64): ByteArray {
        val raw = ByteArrayOutputStream()
        repeat(size) {
            raw.write(0)
            repeat(size) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) }
        }
        val zipped = ByteArrayOutputStream().also { o -> DeflaterOutputStream(o).use { it.write(raw.toByteArray()) } }
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            out.write(ByteBuffer.allocate(4).putInt(data.size).array())
            val td = type.toByteArray() + data
            out.write(td)
            out.write(ByteBuffer.allocate(4).putInt(CRC32().apply { update(td) }.value.toInt()).array())
        }
        chunk("IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", zipped.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    /** song-ID: as long as the song (media.SilentWav); station-ID: a live stream, with no length. */
    private fun audio(ex: HttpExchange, name: String) {
        val id = name.substringAfter('-').toIntOrNull()
        val seconds = when {
            name.startsWith("song-") -> Catalog.songs.firstOrNull { it.id == id }?.duration
            name.startsWith("station-") && Catalog.stations.any { it.id == id } -> -1L
            else -> null
        } ?: return send(ex, 404, "text/plain", name.toByteArray())
        SilentWav.send(ex, seconds)
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object {
        /** Starts on 127.0.0.1; port 0 takes a free one. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): BackendServer =
            BackendServer(HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0))

        /** Runs until killed and prints the base URL to give the app as -Dpopmusic.baseUrl. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 0)
            println(server.url)
            Thread.currentThread().join()
        }
    }
}
