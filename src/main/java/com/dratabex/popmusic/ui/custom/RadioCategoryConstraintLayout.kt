/*
 * ConstraintLayout that caps its height at its width and becomes square when the offered height is
 * larger.
 */
package com.dratabex.popmusic.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class RadioCategoryConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // 高度超过宽度时按宽度测量为正方形
        if(height>width){
            setMeasuredDimension(width, width)
            // Children are measured again with the width spec on both axes, so a 1080 x 1920 offer
            // measures them against a 1080 x 1080 square.
            measureChildren(widthMeasureSpec,widthMeasureSpec)
        }else{
            // Otherwise the spec sizes are used as given, whatever their mode.
            setMeasuredDimension(width, height)
        }
    }

}
