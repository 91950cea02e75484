/*
 * Holds shared constants; only the song-list source enum lives here.
 */
package com.dratabex.popmusic.ui.list

object Constants {
    /** Where a played song list comes from. */
    enum class SongListSource { UNKNOWN, ODER_SONGS_ALBUM, ODER_SONGS_PLAYLIST }
}
