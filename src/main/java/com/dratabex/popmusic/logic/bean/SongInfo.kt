package com.dratabex.popmusic.logic.bean

import android.text.TextUtils
import app.player.MusicItem
import batch.BatchItem
import items.ItemTypeProvider
import java.io.Serializable

/**
 * title, artistName and itemType live in the body, so equals, hashCode and copy ignore them.
 */
data class SongInfo(
        val duration: Long,
        var artistId: Int,
        var isFavorited: Int,
        val mp3PlayUrl: String?,
        val thumbnail: String?,
        val type: Int,
        val videoId: String?,
        val viewCount: Long,
        // JVM getter renamed so it does not clash with getDataId(): String
        @get:JvmName("getDataIdInt")
        val dataId: Int,
        var songId: Int,
        val scope: Int,
        val albumId: Int
) : MusicItem(), Serializable, BatchItem, ItemTypeProvider {
    override var itemType: Int = 0

    // songName takes precedence over the locally set title when present
    var title: String? = null
        get() = if (TextUtils.isEmpty(songName)) field else songName

    // singerName takes precedence over the locally set artist name when present
    var artistName: String? = null
        get() = if (TextUtils.isEmpty(singerName)) field else singerName

    override fun getDeleteId(): Int {
        return songId
    }

    private var singerName: String? = null

    private var songName: String? = null

    /**
     * Identity here is songId, not the dataId property, and the delete and sort ids use songId
     * too.
     */
    override fun getDataId(): String {
        return songId.toString()
    }

    override fun getSortId(): Int {
        return songId
    }

    override fun getMusicCover(): String? {
        return thumbnail
    }

    override fun getMusicType(): Int {
        return type
    }

    override fun getMusicScope(): Int {
        return scope
    }

    override fun getMusicTitle(): String? {
        return title
    }

    // Type 1 plays from the video id, everything else from the mp3 url
    override fun getPlayUrl(): String =
            (if (type == 1) videoId else mp3PlayUrl).orEmpty()

    companion object {
        // Ids, duration and view count are set to 0; only playback, cover, favorite and scope
        // fields come from the banner.
        fun convert(bannerInfo: JingXuanInfo.Banner): SongInfo {
            val songInfo = SongInfo(
                    0, 0, bannerInfo.isFavorited, bannerInfo.mp3PlayUrl,
                    bannerInfo.thumbnail, bannerInfo.type, bannerInfo.videoId, 0, 0, 0,
                    bannerInfo.scope, 0
            )
            // title is not a constructor parameter, so it is set afterwards, and copy() would drop
            // it.
            songInfo.title = bannerInfo.title
            return songInfo
        }
    }
}
