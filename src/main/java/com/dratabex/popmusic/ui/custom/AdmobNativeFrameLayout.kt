/*
 * A rounded shape frame that shows a centred grey loading text and asks
 * ads.BannerAdLoader.loadNative to fill it each time it is attached to a window. The constructor
 * adds the text view first and then reads two integers from its AdmobNativeFrameLayout styled
 * attributes.
 */
package com.dratabex.popmusic.ui.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.dratabex.cnmusic.R
import com.hjq.shape.layout.ShapeFrameLayout
import com.dratabex.cnmusic.R.styleable as Styleable

class AdmobNativeFrameLayout(
    context: Context,
    attrs: AttributeSet?
) : ShapeFrameLayout(
    context,
    attrs,
    0
) {
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so a view that is detached and attached again requests a native ad
        // again.
        ads.BannerAdLoader.loadNative(this)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    init {
        val stringBuilder = TextView(context)
        stringBuilder.setGravity(Gravity.CENTER)
        stringBuilder.text = context.getString(R.string.loading_ads)
        stringBuilder.textSize = 16f
        stringBuilder.setTextColor(Color.parseColor("#99000000"))
        addView(stringBuilder)
        val android_gravity = context.obtainStyledAttributes(
            attrs,
            Styleable.AdmobNativeFrameLayout,
            0,
            0
        )
        val adunit_type =
            android_gravity.getInt(0, 0)
        val android_layout = android_gravity.getInt(1, 1)
        android_gravity.recycle()
    }
}
