/*
 * Caches one Retrofit ApiService, built lazily from baseUrl, an OkHttp client whose
 * HeaderInterceptor is given the shared headers map, and a Gson converter. Setting baseUrl drops
 * the cache, so the next getApiService() rebuilds the service. The headers map is the same
 * instance across rebuilds, so entries such as the one AppHolder writes survive them. The
 * remaining helpers convert dp to pixels with the system display metrics and add up file sizes.
 */
package app.api

import android.content.res.Resources
import android.util.TypedValue
import com.dratabex.popmusic.net.Resource
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.lang.reflect.Field

/**
 * The one ApiService, built by Retrofit with Gson on the base URL of the setting, and the small
 * helpers the screens reach under the same name. An instance is a callback that ignores the
 * result, for calls sent without waiting for an answer.
 */
class ApiFactory : Callback<Resource<Any>> {

    override fun onResponse(call: Call<Resource<Any>>, response: Response<Resource<Any>>) {}

    override fun onFailure(call: Call<Resource<Any>>, t: Throwable) {}

    companion object {
        const val NOT_SAVE_IN_CACHE = "NOT_SAVE_IN_CACHE"

        /**
         * The host root of the backend, ending in "/". The system property "popmusic.baseUrl" sets
         * it at start; a changed value takes effect on the next getApiService().
         */
        @JvmStatic
        var baseUrl: String = System.getProperty("popmusic.baseUrl") ?: "http://localhost/"
            set(value) {
                field = value
                // Clearing the cache is what makes the new URL take effect; an ApiService already
                // handed out keeps the old URL.
                service = null
            }

        /**
         * Query parameters that HeaderInterceptor adds to every request, e.g. the login "token".
         */
        @JvmStatic
        val headers = LinkedHashMap<String, String>()

        private var service: ApiService? = null

        /**
         * Synchronized so that two threads finding the cache empty cannot each build a service;
         * Retrofit's baseUrl throws for a URL whose path does not end in "/".
         */
        @JvmStatic
        @Synchronized
        fun getApiService(): ApiService {
            return service ?: Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor(headers)).build())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(ApiService::class.java)
                .also { service = it }
        }

        @JvmField
        var cachedFields: ArrayList<Field>? = null

        /**
         * Uses Resources.getSystem(), the device's display metrics, not those of any app context;
         * at density 2.0, 16 dp gives 32 px.
         */
        @JvmStatic
        fun dpToPx(dp: Float): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

        /**
         * Adds 0.5 and truncates, which rounds half up for positive values: 3 dp at density 1.5 is
         * 4.5 px, plus 0.5 is 5.0, so 5. A negative value moves toward zero: -4.5 becomes -4.
         */
        @JvmStatic
        fun dpToPx(dp: Int): Int = (dpToPx(dp.toFloat()) + 0.5f).toInt()

        /**
         * The dp, dp2px, dp2pxF, dp2pxInt, dpToPxInt and dpInt overloads all delegate to dpToPx:
         * the Float forms are unrounded and the Int forms rounded.
         */
        @JvmStatic
        fun dp(dp: Float): Float = dpToPx(dp)

        @JvmStatic
        fun dp(dp: Int): Int = dpToPx(dp)

        @JvmStatic
        fun dp2px(dp: Float): Float = dpToPx(dp)

        @JvmStatic
        fun dp2px(dp: Int): Int = dpToPx(dp)

        @JvmStatic
        fun dp2pxF(dp: Float): Float = dpToPx(dp)

        @JvmStatic
        fun dp2pxInt(dp: Int): Int = dpToPx(dp)

        @JvmStatic
        fun dpToPxInt(dp: Int): Int = dpToPx(dp)

        @JvmStatic
        fun dpInt(dp: Int): Int = dpToPx(dp)

        @JvmStatic
        fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

        /**
         * The bytes of every file under the folder; a missing folder counts 0.
         */
        @JvmStatic
        fun getFolderSize(file: File?): Long {
            // Recurses through directories and adds the length of each file found. A directory
            // whose listFiles returns null, such as an unreadable one, counts 0.
            if (file == null || !file.exists()) return 0
            if (file.isFile) return file.length()
            return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0
        }
    }
}
