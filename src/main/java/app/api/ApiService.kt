package app.api

import com.dratabex.popmusic.logic.bean.AlbumInfo
import com.dratabex.popmusic.logic.bean.AppConfigInfo
import com.dratabex.popmusic.logic.bean.ArtistInfo
import com.dratabex.popmusic.logic.bean.ArtistListInfo
import com.dratabex.popmusic.logic.bean.CommentInfo
import com.dratabex.popmusic.logic.bean.DiscoverColumnBgInfo
import com.dratabex.popmusic.logic.bean.DiscoverColumnInfo
import com.dratabex.popmusic.logic.bean.DiscoverPlateInfo
import com.dratabex.popmusic.logic.bean.JingXuanInfo
import com.dratabex.popmusic.logic.bean.JingXuanModelInfo
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.logic.bean.LyricsInfo
import com.dratabex.popmusic.logic.bean.PlaylistInfo
import com.dratabex.popmusic.logic.bean.RadioCategoryInfo
import com.dratabex.popmusic.logic.bean.RadioStationInfo
import com.dratabex.popmusic.logic.bean.SearchInfo
import com.dratabex.popmusic.logic.bean.ShareInfo
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.logic.bean.UserDataStatInfo
import com.dratabex.popmusic.logic.bean.UserDetailInfo
import com.dratabex.popmusic.net.Resource
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Api服务
 * */
interface ApiService {


    /**
     * 登录
     * */
    @FormUrlEncoded
    @POST("popmusic/common/login")
    fun login(
        @Field("loginType") type: Int?,
        @Field("token") token: String?,
        @Field("curDate") date: String?,
    ): Call<Resource<UserDetailInfo>>

    /**
     * 获取用户信息
     * */
    @POST("popmusic/user/detail")
    fun getUserDetail(): Call<Resource<UserDetailInfo>>

    /**
     * 获取喜欢的歌曲
     * */
    @FormUrlEncoded
    @POST("popmusic/user/favorited/song/list")
    fun getFavoritedSongs(@Field("type") type: Int?): Call<Resource<ListData<SongInfo>>>

    /**
     * 获取喜欢的专辑
     * */
    @POST("popmusic/user/favorited/album/list")
    fun getFavoritedAlbums(): Call<Resource<ListData<AlbumInfo>>>

    /**
     * 电台类别
     * */
    @POST("popmusic/radiostation/category/list")
    fun getRadioCategories(): Call<Resource<ListData<RadioCategoryInfo>>>

    /**
     * 获取用户歌单列表
     * */
    @FormUrlEncoded
    @POST("popmusic/user/songlist/list")
    fun getUserSongLists(
        @Field("pageNum") pageNum: Int?,
        @Field("pageSize") pageSize: Int?,
    ): Call<Resource<ListData<SongListInfo>>>

    /**
     * 获取用户歌单详情
     * selfSonglistId 歌单id
     * */
    @FormUrlEncoded
    @POST("popmusic/user/songlist/detail")
    fun getUserSongListDetail(@Field("selfSonglistId") selfSonglistId: Int?): Call<Resource<PlaylistInfo>>


    /**
     * 获取专辑详情
     * */
    @FormUrlEncoded
    @POST("popmusic/artist/album/detail")
    fun getAlbumDetail(@Field("albumId") albumId: Int?): Call<Resource<AlbumInfo>>

    /**
     * 获取歌单列表
     * */
    @FormUrlEncoded
    @POST("popmusic/songlist/list")
    fun getSongLists(
        @Field("plateId") plateId: Int?,
        @Field("type") type: Int?,
        @Field("pageNum") pageNum: Int?,
        @Field("pageSize") pageSize: Int?,
    ): Call<Resource<ListData<SongListInfo>>>

    /**
     * 获取用户收藏的歌单列表
     * */
    @FormUrlEncoded
    @POST("popmusic/user/favorited/songlist/list")
    fun getFavoritedSongLists(
        @Field("pageNum") pageNum: Int?,
        @Field("pageSize") pageSize: Int?,
    ): Call<Resource<ListData<SongListInfo>>>

    /**
     * 保存用户歌单
     * */
    @FormUrlEncoded
    @POST("popmusic/user/songlist/save")
    fun saveUserSongList(
        @Field("selfSonglistId") selfSonglistId: Int?,
        @Field("title") title: String?,
        @Field("intro") intro: String?,
    ): Call<Resource<Any>>

    /**
     * 搜索
     *
     * keywords(String)：关键词
     * */
    @FormUrlEncoded
    @POST("popmusic/search/list")
    fun searchContent(
        @Field("keywords") keywords: String?,
        @Field("scope") scope: Int?,
        @Field("pageNum") pageNum: Int?,
        @Field("pageSize") pageSize: Int?,
    ): Call<Resource<SearchInfo>>

    /**
     * 取消喜欢电台
     * */
    @FormUrlEncoded
    @POST("popmusic/user/radiostation/unfavorite")
    fun removeFavoriteRadioStations(@Field("stationIds") stationIds: String?): Call<Resource<Any>>

    /**
     * 获取用户喜欢的电台列表
     * */
    @POST("popmusic/user/favorited/radiostation/list")
    fun getFavoritedRadioStations(): Call<Resource<ListData<RadioStationInfo>>>

    /**
     * 获取电台列表
     * */
    @FormUrlEncoded
    @POST("popmusic/radiostation/station/list")
    fun getRadioStations(
        @Field("categoryId") categoryId: Int?,
    ): Call<Resource<ListData<RadioStationInfo>>>

    /**
     * 收藏歌曲
     * */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("popmusic/user/song/favorite")
    fun addFavoriteSongs(
        @Query("scope") scope: Int?,
        @Query("songIds") songIds: String?,
        @Query("type") type: Int?,
        @Body body: RequestBody,
    ): Call<Resource<Any>>

    /**
     * 取消收藏歌曲
     * */
    @FormUrlEncoded
    @POST("popmusic/user/song/unfavorite")
    fun removeFavoriteSongs(
        @Field("scope") scope: Int?,
        @Field("type") type: Int?,
        @Field("songIds") songIds: String?,
        @Field("videoIds") videoIds: String?,
    ): Call<Resource<Any>>

    /**
     * 删除歌曲
     * */
    @FormUrlEncoded
    @POST("popmusic/user/song/delete")
    fun deleteSongs(@Field("dataIds") dataIds: String?): Call<Resource<Any>>


    /**
     * 删除歌单中的歌曲
     * */
    @FormUrlEncoded
    @POST("popmusic/user/songlist/song/delete")
    fun deleteSongsFromSongList(@Field("dataIds") dataIds: String?): Call<Resource<Any>>


    /**
     * 删除用户歌单
     * */
    @FormUrlEncoded
    @POST("popmusic/user/songlist/delete")
    fun deleteSongLists(@Field("selfSonglistIds") selfSonglistIds: String?): Call<Resource<Any>>

    /**
     * 添加歌单歌曲
     * */
    @POST("popmusic/user/songlist/song/add")
    fun addSongsToSongList(
        @Query("scope") scope: Int?,
        @Query("type") type: Int?,
        @Query("selfSonglistIds") selfSonglistIds: String?,
        @Query("songIds") songIds: String?,
        @Body body: RequestBody,
    ): Call<Resource<Any>>

    /**
     * 获取歌单中的歌曲
     * */
    @FormUrlEncoded
    @POST("popmusic/user/songlist/song/list")
    fun getSongListSongs(
        @Field("selfSonglistId") selfSonglistId: Int?,
        @Field("type") type: Int?,
    ): Call<Resource<ListData<SongInfo>>>

    /**
     * 查询歌曲
     * */
    @FormUrlEncoded
    @POST("popmusic/song/query")
    fun querySongs(
        @Field("scope") scope: Int?,
        @Field("type") type: Int?,
        @Field("artistId") artistId: Int?,
        @Field("albumId") albumId: Int?,
        @Field("songlistId") songlistId: Int?,
        @Field("songId") songId: Int?,
    ): Call<Resource<ListData<SongInfo>>>

    /**
     * 请求歌词
     * */
    @GET("/popmusic/song/lyrics")
    fun getLyrics(
        @Query("videoId") videoId: String?,
    ): Call<Resource<LyricsInfo>>

    /**
     * 获取分享链接
     * */
    @FormUrlEncoded
    @POST("popmusic/common/share/url")
    fun getShareUrl(
        @Field("bizId") bizId: Int?,
        @Field("category") category: Int,
        @Field("shareTime") shareTime: String?,
    ): Call<Resource<ShareInfo>>

    /**
     * 搜索热门推荐
     * */
    @POST("popmusic/search/hot/keywords/list")
    fun getHotSearchKeywords(): Call<Resource<ListData<String>>>

    /**
     * 获取发现栏目
     * */
    @POST("popmusic/column/v4/list")
    fun getDiscoverColumns(): Call<Resource<ListData<DiscoverColumnInfo>>>

    /**
     * 获取发现栏目独立的背景图片
     * */
    @FormUrlEncoded
    @POST("popmusic/column/v4/bgimage/get")
    fun getDiscoverColumnBgImage(@Field("columnId") columnId: Int?): Call<Resource<DiscoverColumnBgInfo>>

    /**
     * 获取板块列表
     * */
    @FormUrlEncoded
    @POST("popmusic/column/v4/plate/list")
    fun getDiscoverPlates(@Field("columnId") columnId: Int?): Call<Resource<ListData<DiscoverPlateInfo>>>

    /**
     * 获取板块下的歌单列表
     * */
    @FormUrlEncoded
    @POST("popmusic/column/v4/plate/songlist/list")
    fun getPlateSongLists(@Field("plateId") plateId: Int?): Call<Resource<ListData<SongListInfo>>>

    /**
     * 获取歌单详情
     * */
    @FormUrlEncoded
    @POST("popmusic/songlist/songlist/detail")
    fun getSongListDetail(@Field("songlistId") songlistId: Int?): Call<Resource<SongListInfo>>

    /**
     * 获取精选栏目各模块
     * */
    @POST("popmusic/column/v4/jingxuan/module/list")
    fun getJingXuanModules(): Call<Resource<List<JingXuanModelInfo>>>

    /**
     * 轮播图列表
     * */
    @FormUrlEncoded
    @POST("popmusic/column/v4/banner/list")
    fun getJingXuanBanners(@Field("columnId") columnId: Int?): Call<Resource<ListData<JingXuanInfo.Banner>>>

    /**
     * 获取精选歌曲列表
     * */
    @FormUrlEncoded
    @POST("popmusic/column/v4/jingxuan/song/list")
    fun getJingXuanNewSongs(@Field("plateId") plateId: Int?): Call<Resource<JingXuanInfo.NewSong>>

    /**
     * 精选歌曲换一批
     * */
    @FormUrlEncoded
    @POST("popmusic/column/v4/jingxuan/changebatch/list")
    fun getJingXuanNewSongsBatch(
        @Field("plateId") plateId: Int?,
        @Field("songlistId") songlistId: Int?,
    ): Call<Resource<JingXuanInfo.NewSong>>

    /**
     * 评论歌曲
     * */
    @FormUrlEncoded
    @POST("popmusic/song/comment/save")
    fun saveSongComment(
        @Field("songId") songId: String?,
        @Field("content") content: String?,
    ): Call<Resource<Any>>

    /**
     * 获取歌曲评论
     * */
    @FormUrlEncoded
    @POST("popmusic/song/comment/list")
    fun getSongComments(@Field("songId") songId: String?): Call<Resource<ListData<CommentInfo>>>

    /**
     * 收藏电台
     * */
    @FormUrlEncoded
    @POST("popmusic/user/radiostation/favorite")
    fun favoriteRadioStation(@Field("stationId") stationId: Int?): Call<Resource<Any>>

    /**
     * 用户的歌数据统计
     * */
    @POST("popmusic/user/data/stat")
    fun getUserDataStat(): Call<Resource<UserDataStatInfo>>

    /**
     * 更新顺序
     * */
    @FormUrlEncoded
    @POST("popmusic/user/data/sort/update")
    fun updateDataSort(
        @Field("dataIds") dataIds: String?,
        @Field("target") target: Int?,
    ): Call<Resource<Any>>

    /**
     * 取消喜欢歌单
     * */
    @FormUrlEncoded
    @POST("popmusic/user/songlist/unfavorite")
    fun removeFavoriteSongLists(
        @Field("songlistIds") songlistIds: String?,
    ): Call<Resource<Any>>

    /**
     * 收藏歌单
     * */
    @FormUrlEncoded
    @POST("popmusic/user/songlist/favorite")
    fun favoriteSongList(@Field("songlistId") songlistId: Int?): Call<Resource<Any>>

    /**
     * 获取订阅歌手列表
     * */
    @FormUrlEncoded
    @POST("popmusic/user/subscribed/artist/list")
    fun getSubscribedArtists(
        @Field("pageNum") pageNum: Int?,
        @Field("pageSize") pageSize: Int?,
    ): Call<Resource<ListData<ArtistListInfo>>>

    /**
     * 订阅歌手
     * */
    @FormUrlEncoded
    @POST("popmusic/user/artist/subscribe")
    fun subscribeArtist(@Field("artistId") artistId: Int?): Call<Resource<Any>>

    /**
     * 取消订阅歌手
     * */
    @FormUrlEncoded
    @POST("popmusic/user/artist/unsubscribe")
    fun unsubscribeArtist(@Field("artistIds") artistIds: String?): Call<Resource<Any>>

    /**
     * 获取歌手专辑列表
     * */
    @FormUrlEncoded
    @POST("popmusic/artist/album/list")
    fun getArtistAlbums(
        @Field("artistId") artistId: Int?,
        @Field("onlyNew") onlyNew: Boolean?,
        @Field("pageNum") pageNum: Int?,
        @Field("pageSize") pageSize: Int?,
    ): Call<Resource<ListData<AlbumInfo>>>

    /**
     * 获取歌手详情
     * */
    @FormUrlEncoded
    @POST("popmusic/artist/detail")
    fun getArtistDetail(@Field("artistId") artistId: Int?): Call<Resource<ArtistInfo>>

    /**
     * 获取歌手列表
     * */
    @POST("popmusic/artist/list")
    fun getArtists(): Call<Resource<ListData<ArtistListInfo>>>

    /**
     * 收藏专辑
     * */
    @FormUrlEncoded
    @POST("popmusic/user/album/favorite")
    fun favoriteAlbum(@Field("albumId") albumId: Int?): Call<Resource<Any>>

    /**
     * 取消喜欢专辑
     * */
    @FormUrlEncoded
    @POST("popmusic/user/album/unfavorite")
    fun removeFavoriteAlbums(
        @Field("albumIds") albumIds: String?,
    ): Call<Resource<Any>>

    /**
     * 获取应用配置
     * */
    @POST("popmusic/app/configdata")
    fun getAppConfig(): Call<Resource<AppConfigInfo>>


    /**
     * 注册FCM Token
     * */
    @FormUrlEncoded
    @POST("popmusic/common/fcm/register/token")
    fun registerFcmToken(@Field("fcmToken") fcmToken: String?): Call<Resource<Any>>

    /**
     * 举报
     * */
    @FormUrlEncoded
    @POST("/popmusic/common/report")
    fun reportContent(
        @Field("content") content: String?,
        @Field("dataId") dataId: String?,
        @Field("dataType") dataType: Int,
    ): Call<Resource<Any>>


    /**
     * 提交反馈
     * */
    @FormUrlEncoded
    @POST("popmusic/app/feedback")
    fun submitFeedback(
        @Field("content") content: String?,
        @Field("appName") appName: String?,
    ): Call<Resource<Any>>


    /**
     * 埋点
     * 状态上报
     * */
    @POST("popmusic/common/buriedpoint/save")
    fun saveBuriedPoint(
        @Query("event") event: String?,
        @Query("sessionId") sessionId: String?,
        @Query("eventTime") eventTime: String?,
        @Query("local") local: String?,
        @Query("uuid") uuid: String?,
        @Query("phoneModel") phoneModel: String?,
        @Query("kwarg1") kwarg1: String?,
        @Query("kwarg2") kwarg2: String?,
        @Query("kwarg3") kwarg3: String?,
        @Query("kwarg4") kwarg4: String?,
        @Query("kwarg5") kwarg5: String?,
        @Query("kwarg6") kwarg6: String?,
        @Query("kwarg7") kwarg7: String?,
        @Query("kwarg8") kwarg8: String?,
        @Query("kwarg9") kwarg9: String?,
        @Query("kwarg10") kwarg10: String?,
    ): Call<Resource<Any>>

    /**
     * 上传歌单图片
     * */
    @Multipart
    @POST("popmusic/user/songlist/thumbnail/upload")
    fun uploadSongListThumbnail(
        @PartMap map: MutableMap<String, Int>,
        @Part body: MultipartBody.Part,
    ): Call<Resource<Any>>
}
