/*
 * Abstract binding base for a layout with an included title bar binding, a FrameLayout container
 * and three TextViews, all stored as final fields; the constructor passes 1 to ViewDataBinding, as
 * the swipe list bases do.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    public final FrameLayout container;


    public final TitleBarBaseBinding commonTitle;


    public final TextView firstText;


    public final TextView secondText;


    public final TextView thirdText;

    public TripleTextBinding(Object obj, View view, FrameLayout frameLayout, TitleBarBaseBinding titleBarBaseBinding, TextView textView, TextView textView2, TextView textView3) {
        super(obj, 1, view);
        this.container = frameLayout;
        this.commonTitle = titleBarBaseBinding;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }
}
