package com.dratabex.popmusic.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.api.ApiFactory

/**
 * Draws a row of faint dots with a white rounded pill over the current position. count and
 * position are plain properties, so callers must request a redraw or layout after changing them.
 */
class BannerIndicator(context: Context?, attrs: AttributeSet?) : View(context, attrs, 0) {
    private val inactivePaint = Paint()
    private val activePaint = Paint()
    var spacing = ApiFactory.dpToPx(2f)
    private val radius = ApiFactory.dpToPx(2f)
    var count = 0
    var position = 0

    init {
        inactivePaint.color = Color.parseColor("#61FFFFFF")
        inactivePaint.style = Paint.Style.FILL
        inactivePaint.isAntiAlias = true
        activePaint.color = Color.parseColor("#FFFFFF")
        inactivePaint.style = Paint.Style.FILL
        activePaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (count == 0) {
            return
        }

        for (i in 0..count) {
            // Dots are spaced 2·(radius + spacing) apart: with radius and spacing both 2 px,
            // centres sit at 4, 12, 20 px and so on.
            val cx: Float = (radius + spacing) * (i * 2 + 1)
            val cy = measuredHeight / 2f
            canvas?.drawCircle(cx, cy, radius, inactivePaint)
        }

        // The pill is 2·spacing + 4·radius wide; with both at 2 px and position 1 it spans 10 to
        // 22 px, over the dots centred at 12 and 20.
        val left = (2 * spacing + 2 * radius) * position + spacing
        val right = spacing * 2 + radius * 4 + left
        val bottom = measuredHeight.toFloat()
        canvas?.drawRoundRect(left, 0f, right, bottom, radius, radius, activePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width fits count + 1 dots, matching the inclusive loop in onDraw; height is one dot's
        // diameter.
        val w = (spacing + radius) * (count + 1)
        setMeasuredDimension((w * 2).toInt(), (radius * 2).toInt())
    }
}
