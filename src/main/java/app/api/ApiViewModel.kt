package app.api

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiFactory
import app.util2.TimeUtils
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.net.Resource
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import java.util.ArrayList

/**
 * ViewModel回调
 *
 * */
@Suppress("UNCHECKED_CAST")
class ApiViewModel : ViewModel() {

    /**
     * Every enqueued call is kept until onCleared so it can be cancelled there.
     */
    private val calls = ArrayList<Call<*>>()

    fun addSongsToSongList(
        scope: Int?,
        type: Int?,
        selfSonglistIds: String?,
        songIds: String?,
        songs: ArrayList<SongInfo>?,
    ): MutableLiveData<Resource<Any>> {
        val mj = "application/json".toMediaTypeOrNull()
        // Null songs are sent as an empty JSON array, so the body is never empty.
        val songsJson = Gson().toJson(songs ?: ArrayList<SongInfo>())
        val body = songsJson.toRequestBody(mj)
        return enqueue(ApiFactory.getApiService().addSongsToSongList(scope, type, selfSonglistIds, songIds, body))
    }

    /**
     * The share time is the moment of this call, formatted with TimeUtils.DATE_FORMAT.
     */
    fun getShareUrl(bizId: Int?, category: Int): MutableLiveData<Resource<Any>> {
        val simpleDateFormat = TimeUtils.DATE_FORMAT
        val date = simpleDateFormat.format(System.currentTimeMillis())
        return enqueue(ApiFactory.getApiService().getShareUrl(bizId, category, date))
    }

    /**
     * Each call gets its own new LiveData, so observers see only this request's result. The
     * unchecked cast holds only for calls whose body is a Resource.
     */
    fun enqueue(call: Call<*>): MutableLiveData<Resource<Any>> {
        val data = MutableLiveData<Resource<Any>>()
        calls.add(call)
        (call as Call<Resource<Any>>).enqueue(ResponseCallback(data))
        return data
    }

    fun favoriteSongs(
        scope: Int?,
        songIds: String?,
        type: Int?,
        songs: ArrayList<SongInfo>?,
    ): MutableLiveData<Resource<Any>> {
        val mj = "application/json".toMediaTypeOrNull()
        val songsJson = Gson().toJson(songs ?: ArrayList<SongInfo>())
        val body = songsJson.toRequestBody(mj)
        return enqueue(ApiFactory.getApiService().addFavoriteSongs(scope, songIds, type, body))
    }

    /**
     * Calls still pending when the ViewModel is cleared are cancelled so they stop delivering into
     * abandoned LiveData. The list is then emptied.
     */
    override fun onCleared() {
        super.onCleared()
        for (call in calls) {
            if (call != null && !call.isCanceled) {
                call.cancel()
            }
        }
        calls.clear()
    }

    fun getPlateSongLists(plateId: Int?): MutableLiveData<Resource<Any>> {
        return enqueue(ApiFactory.getApiService().getPlateSongLists(plateId))
    }

    fun getDiscoverColumnBgImage(columnId: Int?): MutableLiveData<Resource<Any>> {
        return enqueue(ApiFactory.getApiService().getDiscoverColumnBgImage(columnId))
    }

    fun getUserSongLists(pageNum: Int?, pageSize: Int?): MutableLiveData<Resource<Any>> {
        return enqueue(ApiFactory.getApiService().getUserSongLists(pageNum, pageSize))
    }

    fun getUserSongListDetail(selfSonglistId: Int?): MutableLiveData<Resource<Any>> {
        return enqueue(ApiFactory.getApiService().getUserSongListDetail(selfSonglistId))
    }

    fun getFavoritedSongLists(pageNum: Int?, pageSize: Int?): MutableLiveData<Resource<Any>> {
        return enqueue(ApiFactory.getApiService().getFavoritedSongLists(pageNum, pageSize))
    }

    fun getSubscribedArtists(pageNum: Int?, pageSize: Int?): MutableLiveData<Resource<Any>> {
        return enqueue(ApiFactory.getApiService().getSubscribedArtists(pageNum, pageSize))
    }

    fun querySongs(
        scope: Int?,
        artistId: Int?,
        albumId: Int?,
        songlistId: Int?,
        songId: Int?,
    ): MutableLiveData<Resource<Any>> {
        // The type field is always sent as null from here.
        return enqueue(ApiFactory.getApiService().querySongs(scope, null, artistId, albumId, songlistId, songId))
    }

    fun saveUserSongList(
        selfSonglistId: Int?,
        title: String?,
        intro: String?,
    ): MutableLiveData<Resource<Any>> {
        return enqueue(ApiFactory.getApiService().saveUserSongList(selfSonglistId, title, intro))
    }

    fun subscribeArtist(artistId: Int?): MutableLiveData<Resource<Any>> {
        return enqueue(ApiFactory.getApiService().subscribeArtist(artistId))
    }

    fun removeFavoriteRadioStations(stationIds: String?): MutableLiveData<Resource<Any>> {
        return enqueue(ApiFactory.getApiService().removeFavoriteRadioStations(stationIds))
    }

    fun removeFavoriteSongLists(songlistIds: String?): MutableLiveData<Resource<Any>> {
        return enqueue(ApiFactory.getApiService().removeFavoriteSongLists(songlistIds))
    }

    fun unsubscribeArtist(artistIds: String?): MutableLiveData<Resource<Any>> {
        return enqueue(ApiFactory.getApiService().unsubscribeArtist(artistIds))
    }
}
