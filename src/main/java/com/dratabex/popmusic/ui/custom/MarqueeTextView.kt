/*
 * Sets a text view up once in init for endless scrolling; the isFocused override is what lets the
 * scroll start.
 */
package com.dratabex.popmusic.ui.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text that scrolls when it is too long: it reports itself focused so the marquee runs
 * without taking the focus.
 */
class MarqueeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        // Marquee scrolling only works on single-line text.
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
    }

    override fun isFocused(): Boolean = true
}
