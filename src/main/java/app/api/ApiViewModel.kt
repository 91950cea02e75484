/*
 * Turns API calls into LiveData results for screens. Each public method builds a Retrofit call on
 * the service from ApiFactory and passes it to enqueue, which records it, starts it asynchronously
 * with a ResponseCallback, and returns a fresh MutableLiveData. That LiveData stays empty until
 * the callback posts. Every started call is kept in calls, so onCleared can cancel whatever is
 * still running when the ViewModel is destroyed. The two song-writing requests send the song
 * objects as a JSON body, while their ids and flags travel as query parameters.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiFactory
import app.util2.TimeUtils
import com.dratabex.popmusic.logic.bean.ArtistListInfo
import com.dratabex.popmusic.logic.bean.DiscoverColumnBgInfo
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.logic.bean.PlaylistInfo
import com.dratabex.popmusic.logic.bean.ShareInfo
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.logic.bean.SongListInfo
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
     * Holds every call started through enqueue, in start order. Entries are removed only by
     * onCleared, so the list also keeps finished calls.
     */
    private val calls = ArrayList<Call<*>>()

    fun addSongsToSongList(
        scope: Int?,
        type: Int?,
        selfSonglistIds: String?,
        songIds: String?,
        songs: ArrayList<*>?,
    ): MutableLiveData<Resource<Any>> {
        // A null song list is serialized as an empty list, so the body is "[]" rather than "null".
        val mj = "application/json".toMediaTypeOrNull()
        val songsJson = Gson().toJson(songs ?: ArrayList<SongInfo>())
        val body = songsJson.toRequestBody(mj)
        return enqueue(ApiFactory.getApiService().addSongsToSongList(scope, type, selfSonglistIds, songIds, body))
    }

    fun getShareUrl(bizId: Int?, category: Int): MutableLiveData<Resource<ShareInfo>> {
        val simpleDateFormat = TimeUtils.DATE_FORMAT
        // The shareTime field is the moment of this call, formatted with the shared TimeUtils
        // pattern.
        val date = simpleDateFormat.format(System.currentTimeMillis())
        return enqueue(ApiFactory.getApiService().getShareUrl(bizId, category, date))
    }

    /**
     * Returns at once, and observers see a Resource only after ResponseCallback posts it. The
     * unchecked casts only widen T to Any, because ResponseCallback works on Resource<Any>. Each
     * call gets its own LiveData, so calling a wrapper twice sends two requests.
     */
    fun <T> enqueue(call: Call<Resource<T>>): MutableLiveData<Resource<T>> {
        val data = MutableLiveData<Resource<T>>()
        // The call is recorded before it starts, so onCleared can cancel it while it is still in
        // flight.
        calls.add(call)
        (call as Call<Resource<Any>>).enqueue(ResponseCallback(data as MutableLiveData<Resource<Any>>))
        return data
    }

    fun favoriteSongs(
        scope: Int?,
        songIds: String?,
        type: Int?,
        songs: ArrayList<*>?,
    ): MutableLiveData<Resource<Any>> {
        val mj = "application/json".toMediaTypeOrNull()
        val songsJson = Gson().toJson(songs ?: ArrayList<SongInfo>())
        val body = songsJson.toRequestBody(mj)
        // Builds the same JSON body as addSongsToSongList, with scope, songIds and type sent as
        // query parameters.
        return enqueue(ApiFactory.getApiService().addFavoriteSongs(scope, songIds, type, body))
    }

    override fun onCleared() {
        super.onCleared()
        // Retrofit reports a cancelled running call through ResponseCallback.onFailure, which
        // posts to a LiveData that nobody is observing any more.
        for (call in calls) {
            if (call != null && !call.isCanceled) {
                call.cancel()
            }
        }
        calls.clear()
    }

    fun getPlateSongLists(plateId: Int?): MutableLiveData<Resource<ListData<SongListInfo>>> {
        return enqueue(ApiFactory.getApiService().getPlateSongLists(plateId))
    }

    fun getDiscoverColumnBgImage(columnId: Int?): MutableLiveData<Resource<DiscoverColumnBgInfo>> {
        return enqueue(ApiFactory.getApiService().getDiscoverColumnBgImage(columnId))
    }

    fun getUserSongLists(pageNum: Int?, pageSize: Int?): MutableLiveData<Resource<ListData<SongListInfo>>> {
        return enqueue(ApiFactory.getApiService().getUserSongLists(pageNum, pageSize))
    }

    fun getUserSongListDetail(selfSonglistId: Int?): MutableLiveData<Resource<PlaylistInfo>> {
        return enqueue(ApiFactory.getApiService().getUserSongListDetail(selfSonglistId))
    }

    fun getFavoritedSongLists(pageNum: Int?, pageSize: Int?): MutableLiveData<Resource<ListData<SongListInfo>>> {
        return enqueue(ApiFactory.getApiService().getFavoritedSongLists(pageNum, pageSize))
    }

    fun getSubscribedArtists(pageNum: Int?, pageSize: Int?): MutableLiveData<Resource<ListData<ArtistListInfo>>> {
        return enqueue(ApiFactory.getApiService().getSubscribedArtists(pageNum, pageSize))
    }

    fun querySongs(
        scope: Int?,
        artistId: Int?,
        albumId: Int?,
        songlistId: Int?,
        songId: Int?,
    ): MutableLiveData<Resource<ListData<SongInfo>>> {
        // The type field is always null here, and Retrofit leaves out a @Field whose value is
        // null, so the request carries no type.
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

    // The names below are the ones the screens call; each is the endpoint wrapper above.

    fun i(pageNum: Int?, pageSize: Int?) = getFavoritedSongLists(pageNum, pageSize)

    fun g(pageNum: Int?, pageSize: Int?) = getUserSongLists(pageNum, pageSize)

    /**
     * Sends the same request as g, so a change to getUserSongLists reaches both names.
     */
    fun loadPlaylists(pageNum: Int?, pageSize: Int?) = getUserSongLists(pageNum, pageSize)

    fun l(selfSonglistId: Int?, title: String?, intro: String?) = saveUserSongList(selfSonglistId, title, intro)

    fun createPlaylist(selfSonglistId: Int?, title: String?, intro: String?) =
        saveUserSongList(selfSonglistId, title, intro)

    fun selfPlaylistDetail(selfSonglistId: Int?) = getUserSongListDetail(selfSonglistId)

    fun shareNow(bizId: Int?, category: Int) = getShareUrl(bizId, category)

    fun followArtist(artistId: Int?) = subscribeArtist(artistId)

    fun unfollowArtist(artistIds: String?) = unsubscribeArtist(artistIds)

    fun loadSong(scope: Int?, artistId: Int?, albumId: Int?, songlistId: Int?, songId: Int?) =
        querySongs(scope, artistId, albumId, songlistId, songId)

    fun getBackground(columnId: Int?) = getDiscoverColumnBgImage(columnId)

    /**
     * Passes its arguments straight through, so the songs follow the JSON body rule of
     * addSongsToSongList.
     */
    fun addToPlaylist(scope: Int?, type: Int?, selfSonglistIds: String?, songIds: String?, songs: ArrayList<*>?) =
        addSongsToSongList(scope, type, selfSonglistIds, songIds, songs)
}
