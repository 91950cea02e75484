/*
 * Abstract binding base with two constructors, one taking a TextView and one a LinearLayout;
 * either way, the given child, not the root passed to super, becomes both view and contentView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOrLayoutBinding extends ViewDataBinding {
    public final View view;
    public final View contentView;

    public TextOrLayoutBinding(Object obj, View view, TextView textView) {
        super(obj, 0, view);
        this.view = textView;
        this.contentView = this.view;
    }

    public TextOrLayoutBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, 0, view);
        this.view = linearLayout;
        this.contentView = this.view;
    }
}
