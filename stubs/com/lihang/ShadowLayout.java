// Stand-in for ShadowLayout (com.lihang), which no registry serves: a layout that would draw a
// shadow round its child. Here a plain FrameLayout holding the child.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
