/*
 * Per-user counts of favorited albums, radio stations, songs and songlists, plus subscribed
 * artists.
 */
package com.dratabex.popmusic.logic.bean

data class UserDataStatInfo(
    val favoritedAlbumNum: Int,
    val favoritedRadioStationNum: Int,
    val favoritedSongNum: Int,
    val favoritedSonglistNum: Int,
    val subscribedArtistNum: Int
)
