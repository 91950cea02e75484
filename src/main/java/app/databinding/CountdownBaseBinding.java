/*
 * Holds a container FrameLayout and a text view for subclasses such as SplashBinding, which pick
 * both out of their view array and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CountdownBaseBinding extends ViewDataBinding {

    /**
     * Each field is final and assigned once here; a null argument stays null.
     */
    public CountdownBaseBinding(Object _bindingComponent, View _root, FrameLayout containerLayout, TextView countdownText) {
        super(_bindingComponent, 0, _root);
        this.containerLayout = containerLayout;
        this.countdownText = countdownText;
    }

    public final FrameLayout containerLayout;

    public final TextView countdownText;

}
