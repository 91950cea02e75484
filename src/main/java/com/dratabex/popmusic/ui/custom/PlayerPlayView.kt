/*
 * Play/pause image view: it reads play and pause drawable ids from attributes, sends clicks to
 * PlayerControlClickListener(0) and registers a PlayerPlayViewListener with whichever player is
 * current when the view is built.
 */
package com.dratabex.popmusic.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dratabex.cnmusic.R
import playback.PlayerRegistry
import app.listener.PlayerControlClickListener
import app.listener.PlayerPlayViewListener

class PlayerPlayView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    private val playStateListener = PlayerPlayViewListener(this)

    companion object {
        const val UNSET_VALUE = 0
    }

    var playResId: Int = UNSET_VALUE
    var pauseResId: Int = UNSET_VALUE

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PlayerPlayView)
        // Indices 0 and 1 follow the styleable's order; a missing attribute leaves UNSET_VALUE
        // (0).
        playResId = a.getResourceId(0, UNSET_VALUE)
        pauseResId = a.getResourceId(1, UNSET_VALUE)
        a.recycle()
        setOnClickListener(PlayerControlClickListener(0))
        PlayerRegistry.getCurrentPlayer()?.addListener(playStateListener)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the listener from the player that is current at detach time.
        PlayerRegistry.getCurrentPlayer()?.removeListener(playStateListener)
    }
}
