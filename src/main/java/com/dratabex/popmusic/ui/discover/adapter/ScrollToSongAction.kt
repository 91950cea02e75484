package com.dratabex.popmusic.ui.discover.adapter

import android.app.Activity
import com.dratabex.popmusic.logic.bean.SongInfo
import app.cache.SongPlayer

/**
 * Plays the adapter's song list starting from the first entry equal to info. Matching uses equals,
 * not identity.
 */
class ScrollToSongAction(private val adapter: NewProvider.SongAdapter, private val provider: NewProvider, private val info: SongInfo): () -> Unit {
    override fun invoke() {
        val songs = adapter.songs
        // Position of the tapped song in the list, or 0 when it is not there
        var position = 0
        for ((index, song) in songs.withIndex()) {
            if (info == song) {
                position = index
                break
            }
        }
        SongPlayer.playSong(adapter.context as Activity, songs, position, false, false)
    }
}
