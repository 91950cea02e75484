/*
 * Draws a progress ring. setProgress clamps and stores the value and asks for a redraw, and onDraw
 * turns it into a clockwise arc. The only state is the clamped progress, one shared stroke paint
 * and a bounds rectangle that is reused.
 */
package com.dratabex.popmusic.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top with the progress, 0 to 100.
 */
class CircularProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Always within 0..100 after setProgress. The starting value of 0 draws an empty ring.
     */
    private var progress = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The stroke is 2 dp in pixels, for example 4 px at density 2.
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }
    /**
     * Reused on every draw, so onDraw allocates nothing.
     */
    private val bounds = RectF()

    fun setProgress(progress: Int) {
        // Out-of-range values are clamped: -5 becomes 0 and 150 becomes 100.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Inset by half the stroke, because the line is centred on the rectangle's edge and would
        // otherwise be clipped by the view bounds.
        val inset = paint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        // The arc starts at -90°, which is 12 o'clock, and sweeps 3.6° per percent. So 25 sweeps
        // 90° to 3 o'clock, and 100 closes the ring.
        canvas.drawArc(bounds, -90f, progress * 3.6f, false, paint)
    }
}
