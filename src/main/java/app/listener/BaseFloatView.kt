package app.listener

import android.content.Context
import android.widget.FrameLayout

/**
 * A view shown in its own overlay window; subclasses move it by updating its window layout.
 */
open class BaseFloatView(context: Context) : FrameLayout(context)
