/*
 * A vertically centred tab item made of an icon and a label, both built in the constructor from
 * BottomChildView styled attributes. setSelector then switches the icon's selected state and the
 * label's colour and fake bold weight. It relies on the icon being child 0 and the label child 1.
 */
package com.dratabex.popmusic.ui.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dratabex.cnmusic.R.styleable as Styleable

class BottomChildView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private var textSize: Float = 0f
    private var iconSize: Float = 0f
    private var iconPadding: Float = 0f
    private var text: String? = null
    private var normalColor: String? = null
    private var selectedColor: String? = null
    private var iconResId = 0
    private lateinit var iconView: ImageView
    private var textTopMargin: Float = 0f

    init {
        val attr =
            context.obtainStyledAttributes(attrs, Styleable.BottomChildView, 0, 0)
        // Attributes are read by index into the styleable array. The dimension defaults are raw
        // pixel values, so a missing text size gives 12 px.
        textSize = attr.getDimension(7, 12f)
        iconSize = attr.getDimension(0, 22f)
        iconPadding = attr.getDimension(1, 2f)
        iconResId = attr.getResourceId(2, 0)
        textTopMargin = attr.getDimension(6, 0f)
        text = attr.getString(5)
        // Both colour strings are later passed to Color.parseColor, so they must be in a form it
        // accepts, such as #AARRGGBB.
        normalColor = attr.getString(3)
        selectedColor = attr.getString(4)
        attr.recycle()
        gravity = Gravity.CENTER
        orientation = VERTICAL
        iconView = ImageView(context)
        iconView.setImageResource(iconResId)
        iconView.setPadding(
            iconPadding.toInt(),
            iconPadding.toInt(),
            iconPadding.toInt(),
            iconPadding.toInt()
        )
        // The icon's height is fixed to iconSize while its width wraps the drawable.
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, iconSize.toInt()))

        val textView = TextView(context)
        textView.text = text
        textView.setTextColor(Color.parseColor(normalColor))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        val textViewParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        textViewParam.topMargin = textTopMargin.toInt()
        addView(textView, textViewParam)
    }

    fun setSelector(active: Boolean) {
        // Any extra child breaks the icon-then-label layout assumed below, so the call then does
        // nothing.
        if (childCount != 2) {
            return
        }

        // Lets a state-list icon drawable switch to its selected image.
        getChildAt(0).isSelected = active
        val textView = getChildAt(1) as TextView
        textView.setTextColor(
            if (active) {
                Color.parseColor(selectedColor)
            } else {
                Color.parseColor(normalColor)
            }
        )

        textView.paint.setFakeBoldText(active)
    }
}
