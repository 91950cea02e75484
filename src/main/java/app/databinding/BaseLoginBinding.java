/*
 * Holds the login screen's six views as final fields. Each is assigned once from the constructor
 * argument a generated subclass passes, and none is derived or looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the login screen: top bar with the close button, the sign-in hint and button, the
 * continue button and the player container.
 */
public abstract class BaseLoginBinding extends ViewDataBinding {
    public final LinearLayout topBar;
    public final ImageView closeButton;
    public final TextView signInHint;
    public final TextView signInButton;
    public final TextView continueButton;
    public final FrameLayout container;

    public BaseLoginBinding(Object bindingComponent, View root, LinearLayout topBar, ImageView closeButton,
            TextView signInHint, TextView signInButton, TextView continueButton, FrameLayout container) {
        // The 0 tells ViewDataBinding that there are no observable local fields to watch.
        super(bindingComponent, root, 0);
        this.topBar = topBar;
        this.closeButton = closeButton;
        this.signInHint = signInHint;
        this.signInButton = signInButton;
        this.continueButton = continueButton;
        this.container = container;
    }
}
