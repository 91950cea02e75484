/*
 * Adapts NewPipe's downloader contract to OkHttp. execute copies each extractor Request into an
 * OkHttp request and runs it synchronously on one client built from the config. It then copies the
 * answer back into a NewPipe Response.
 */
package download

import config.ExtractorConfig
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.schabi.newpipe.extractor.downloader.Downloader
import org.schabi.newpipe.extractor.downloader.Request
import org.schabi.newpipe.extractor.downloader.Response

/**
 * The HTTP client NewPipe downloads through: each extractor request is sent with OkHttp.
 */
class HttpDownloader(config: ExtractorConfig.Builder) : Downloader() {

    /**
     * Built once, so all requests share one client.
     */
    private val client: OkHttpClient = config.build()

    override fun execute(request: Request): Response {
        // No data to send gives a null body, which bodyless methods such as GET need.
        val body = request.dataToSend()?.toRequestBody()
        val builder = okhttp3.Request.Builder()
            .url(request.url())
            .method(request.httpMethod(), body)
        for ((name, values) in request.headers()) {
            // Clears any earlier value, so each header carries exactly NewPipe's list, with
            // several values kept as separate lines.
            builder.removeHeader(name)
            values.forEach { builder.addHeader(name, it) }
        }
        // use closes the response even when copying it fails.
        client.newCall(builder.build()).execute().use {
            // The body is read whole into a string. The URL is the one from the final request,
            // after any redirects.
            return Response(it.code, it.message, it.headers.toMultimap(), it.body?.string(), it.request.url.toString())
        }
    }
}
