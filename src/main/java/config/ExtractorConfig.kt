/*
 * Each build() call makes a new OkHttp client with a 30-second read timeout; the other timeouts
 * keep OkHttp's defaults.
 */
package config

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Settings of the HTTP client that NewPipe's downloads go through.
 */
class ExtractorConfig {
    class Builder {
        fun build(): OkHttpClient = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }
}
