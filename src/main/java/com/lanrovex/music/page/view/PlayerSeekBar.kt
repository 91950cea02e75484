/*
 * Seek bar styled for audio playback that stays in sync with the current player. At construction
 * it registers a progress listener on the player and installs PlayerSeekBarListener for user
 * drags. It removes the progress listener when detached from the window.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import app.player.seekbar.PlayerSeekBarListener
import app.player.seekbar.PlayerSeekBarProgressListener
import com.dratabex.cnmusic.R
import playback.PlayerRegistry

class PlayerSeekBar(
    context: Context, attrs: AttributeSet?
) : AppCompatSeekBar(context, attrs, 0) {

    var isTracking: Boolean = false

    val progressHelper: PlayerSeekBarProgressListener = PlayerSeekBarProgressListener(this)

    init {
        val drawable = ContextCompat.getDrawable(context, R.drawable.shape_audio_progress_detail)
        progressDrawable = drawable
        val thumb = ContextCompat.getDrawable(context, R.drawable.shape_audio_play_seekbar_thumb)
        setThumb(thumb)
        setOnSeekBarChangeListener(PlayerSeekBarListener(this))
        // If no player is current at construction, no progress listener is registered.
        PlayerRegistry.getCurrentPlayer()?.addListener(progressHelper)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the listener here pairs with the add in init, so the player no longer holds
        // this view once it leaves the window.
        PlayerRegistry.getCurrentPlayer()?.removeListener(progressHelper)
    }

}
