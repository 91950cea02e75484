/*
 * Converts Retrofit results into Resource values posted to one LiveData and logs each outcome to
 * Firebase Analytics. A body with non-null data counts as success with code 1, whatever code the
 * server sent. Anything else posts null data with an error code and message.
 */
package app.api

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.net.Resource
import com.google.firebase.analytics.FirebaseAnalytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 返回UI结果
 * */
class ResponseCallback(private val liveData: MutableLiveData<Resource<Any>>) : Callback<Resource<Any>> {

    override fun onResponse(call: Call<Resource<Any>>, response: Response<Resource<Any>>) {
        val successHandler = { data: Any? ->
            liveData.postValue(Resource(1, data, ""))
        }

        val errorHandler = { code: Int, msg: String ->
            if (-1 == code) {
                liveData.postValue(Resource(code, null, Resource.COMMON_ERROR_MSG))
            } else {
                liveData.postValue(Resource(code, null, msg))
            }
        }

        // A 2xx response with no body posts nothing, so observers of that LiveData never get a
        // value.
        if (response.code() in 200..299) {
            response.body()?.let {
                if (it.code == 200 && it.data != null) {
                    successHandler(it.data)
                } else if (it.data != null) {
                    successHandler(it.data)
                } else {
                    // Here data is null. Code 1001 gets its own message from Resource.ERROR_1001,
                    // and every other code gets the common message.
                    errorHandler(
                        it.code, if (it.code == Resource.ERROR_1001.first) {
                            Resource.ERROR_1001.second
                        } else {
                            Resource.COMMON_ERROR_MSG
                        }
                    )
                }
            }
        } else {
            errorHandler(response.code(), Resource.COMMON_ERROR_MSG)
        }

        val request = response.raw().request
        val url = request.url.toString()
        val result = response.code()
        var fixUrl = ""
        try {
            // Only the first 30 characters are logged. A shorter URL makes subSequence throw, and
            // fixUrl stays empty; for example, a 25-character URL logs as "".
            fixUrl = url.subSequence(0, 30).toString()
        } catch (e: Exception) {
        }
        FirebaseAnalytics.getInstance(MusicApp.context).apply {
            Bundle().run {
                putString("url", fixUrl)
                putInt("result", result)
                logEvent("data_show", this)
            }
        }
    }

    /**
     * 数据请求错误
     *
     * */
    override fun onFailure(call: Call<Resource<Any>>, t: Throwable) {
        val errorMsg = t.message ?: ""
        // Network and conversion failures all map to code -1 with the common message. The
        // throwable's own message reaches only analytics.
        liveData.postValue(Resource(-1, null, Resource.COMMON_ERROR_MSG))
        t.printStackTrace()

        val url = call.request().url.toString()
        FirebaseAnalytics.getInstance(MusicApp.context).apply {
            Bundle().run {
                putString("url", try {
                    url.subSequence(0, 30).toString()
                } catch (e: Exception) {
                    ""
                })
                putString("errorMsg", errorMsg)
                logEvent("data_show", this)
            }
        }
    }
}
