/*
 * Appends every entry of the given map to each request's URL as a query parameter, not as a
 * header, and then forwards the rewritten request. A null map leaves the URL unchanged.
 */
package app.api

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 拦截器，为请求地址追加公共查询参数
 * */
class HeaderInterceptor(private val headers: LinkedHashMap<String, String>?) : Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.url.newBuilder()
        headers?.forEach { e ->
            builder.addQueryParameter(e.key, e.value)
        }
        val newRequest = request.newBuilder()
            .url(builder.build())
            .build()
        return chain.proceed(newRequest)
    }
}
