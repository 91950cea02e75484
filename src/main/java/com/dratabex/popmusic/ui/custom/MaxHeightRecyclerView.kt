/*
 * RecyclerView whose height is capped by a maxHeight that comes from its styleable attribute or
 * from code; zero means no cap.
 */
package com.dratabex.popmusic.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dratabex.cnmusic.R

class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : RecyclerView(context, attrs, 0) {

    private var maxHeight: Int = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // Layout dimension at styleable index 0; it stays 0 when the attribute is absent.
        maxHeight = a.getLayoutDimension(0, maxHeight)
        a.recycle()
    }


    /**
     * After the normal measure, a height above a nonzero maxHeight is replaced by maxHeight. For
     * example, a measured height of 900 with a cap of 600 gives 600.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (measuredHeight > maxHeight && maxHeight != 0) {
            setMeasuredDimension(widthSpec, maxHeight)
        }
    }


    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        invalidate()
    }
}
