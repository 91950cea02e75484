/*
 * Text view for player time: attribute flags choose whether elapsed time and/or duration are
 * shown, and a PlayerTimeTextListener stays attached to the current player from construction until
 * detach.
 */
package com.dratabex.popmusic.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dratabex.cnmusic.R
import playback.PlayerRegistry
import app.listener.PlayerTimeTextListener

class PlayerTimeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    private val timeListener = PlayerTimeTextListener(this)

    var showDuration: Boolean = false
    var showElapsed: Boolean = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PlayerTimeTextView)
        // Duration is styleable index 1 and elapsed is index 0; both default to false.
        showDuration = a.getBoolean(1, false)
        showElapsed = a.getBoolean(0, false)
        a.recycle()
        // Placeholder text until something else sets it.
        text = "00:00"
        PlayerRegistry.getCurrentPlayer()?.addListener(timeListener)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        PlayerRegistry.getCurrentPlayer()?.removeListener(timeListener)
    }
}
