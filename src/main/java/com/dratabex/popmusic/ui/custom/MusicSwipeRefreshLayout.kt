/*
 * SwipeRefreshLayout whose progress spinner is tinted with color_main at construction, so layouts
 * need no extra setup.
 */
package com.dratabex.popmusic.ui.custom

import android.content.Context
import android.util.AttributeSet
import com.dratabex.cnmusic.R
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MusicSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeColors(ContextCompat.getColor(context, R.color.color_main))
    }
}
