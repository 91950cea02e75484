package com.dratabex.popmusic.ui.custom

import android.content.Context
import android.util.AttributeSet
import com.dratabex.cnmusic.R
import h1.e_2
import y.b_2

class MusicSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : e_2(context, attrs) {

    init {
        setColorSchemeColors(b_2.b(context, R.color.color_main))
    }
}
