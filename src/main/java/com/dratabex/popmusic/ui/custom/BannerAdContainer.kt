/*
 * A dark frame that starts with an inflated placeholder and hides the placeholder's text and image
 * once a real child is added after it.
 */
package com.dratabex.popmusic.ui.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dratabex.cnmusic.R

class BannerAdContainer(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    init {
        addView(
            LayoutInflater.from(context)
                .inflate(R.layout.banner_ad_container, this, false)
        )
        setBackgroundColor(Color.parseColor("#FF262626"))
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // The placeholder added in init passes through here with childCount 0, so it is hidden
        // only when the next child arrives, at childCount 1.
        if (childCount == 1) {
            // 再添加视图时隐藏占位内容
            findViewById<View>(R.id.tv_ad_content)?.visibility = View.GONE
            findViewById<View>(R.id.iv_ad_placeholder)?.visibility = View.GONE
        }
        super.addView(child, index, params)
    }
}
