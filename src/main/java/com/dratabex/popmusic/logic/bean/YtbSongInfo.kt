/*
 * One song entry with an optional video id, display text and a view count.
 */
package com.dratabex.popmusic.logic.bean

data class YtbSongInfo(
    val thumbnail: String?,
    val artistName: String?,
    val title: String?,
    val type: Int,
    val videoId: String?,
    val viewCount: Long
)
