// Stand-in for ShapeView's ShapeTextView (com.hjq.shape), which no registry serves: a text view
// whose background shape the library draws from attributes. Here a plain TextView.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShapeTextView extends TextView {
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
