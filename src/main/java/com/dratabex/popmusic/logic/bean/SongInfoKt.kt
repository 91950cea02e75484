/*
 * Maps a SongInfo's thumbnail, artist, title, videoId and viewCount into a YtbSongInfo.
 */
@file:JvmName("SongInfoKt")

package com.dratabex.popmusic.logic.bean

fun SongInfo.covertYtbSong(): YtbSongInfo {
    return YtbSongInfo(
            thumbnail, artistName, title,
            1, videoId, viewCount
    )
}
