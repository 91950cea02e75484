/*
 * Holds the views of an input row (an edit field, a clear icon, and title, subtitle and action
 * texts) as final public fields that subclasses fill through the constructor. It assigns them once
 * and adds no binding logic of its own. The super call passes the component, the constant 0 and
 * the root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditBindingBase extends ViewDataBinding {
    public final EditText inputView;
    public final ImageView clearIcon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;
    public EditBindingBase(Object _bindingComponent, View _root
        , EditText inputView
        , ImageView clearIcon
        , TextView titleView
        , TextView subtitleView
        , TextView actionView
        ) {
        super(_bindingComponent, 0, _root);
        this.inputView = inputView;
        this.clearIcon = clearIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
