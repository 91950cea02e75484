/*
 * Holds process-wide state about where the current queue came from and forwards play requests to
 * SongPlayer.
 */
package com.dratabex.popmusic.ui.list

import android.app.Activity
import app.cache.SongPlayer
import com.dratabex.popmusic.logic.bean.SongInfo

/**
 * The detail screen's way into the player. The path, description and title describe where the
 * queue came from; playing goes through SongPlayer with an interstitial first.
 */
object PlayerController {
    /**
     * These three fields are global and mutable. They start empty and keep whatever a screen set
     * last.
     */
    var playSongPath: String = ""
    var fullDescPath: String = ""
    var iTitle: String = ""

    fun playAudioAtSongIndex(
        activity: Activity,
        songs: List<SongInfo>,
        index: Int,
        songListId: Int,
        source: Constants.SongListSource
    ) {
        // Plays from index within songs; the list and position go straight to SongPlayer.
        SongPlayer.playSong(activity, songs, index, false, true)
    }
}
