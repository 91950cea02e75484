/*
 * Holds one search result and its upload metadata; convert turns it into a SongInfo by reading the
 * video id from the url's v query parameter and copying the name, uploader, thumbnail and view
 * count.
 */
package com.dratabex.popmusic.logic.bean

import android.net.Uri

data class YtbSearchInfo(
    val duration: Int,
    val infoType: String,
    val name: String,
    val serviceId: Int,
    val streamType: String,
    val textualUploadDate: String,
    val thumbnailUrl: String,
    val uploadDate: UploadDate,
    val uploaderName: String,
    val uploaderUrl: String,
    val uploaderVerified: Boolean,
    val url: String,
    val viewCount: Long
) {
    data class UploadDate(
        val isApproximation: Boolean,
        val offsetDateTime: OffsetDateTime
    )

    class OffsetDateTime

    companion object{
        fun convert(bannerInfo: YtbSearchInfo):SongInfo{
            // A url that parses but has no v parameter makes getQueryParameter return null, so
            // videoId can end up null rather than empty.
            var videoId: String? = ""
            try {
                videoId = Uri.parse(bannerInfo.url).getQueryParameter("v")
            } catch (e: Exception) {
                // URLs that can't be queried keep the empty id
            }
            // For a url ending in ?v=abc123, videoId becomes abc123; the other numeric arguments
            // are fixed constants.
            val song = SongInfo(0, 0, 0, null, type = 1, videoId = videoId, thumbnail = bannerInfo.thumbnailUrl, viewCount = bannerInfo.viewCount, dataId = 0, songId = 0, scope = 4, albumId = 0)
            song.title = bannerInfo.name
            song.artistName = bannerInfo.uploaderName
            return song
        }
    }
}
