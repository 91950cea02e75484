/*
 * Keeps the account screen's views and the included title bar's binding for subclasses and
 * callers. The constructor stores them, copies commonTitle into titleBar as well and gives
 * ViewDataBinding an observed-field count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the account screen: title bar, avatar, name, email and the logout item.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TitleBarBaseBinding commonTitle;
    /**
     * Same object as commonTitle; it adds no second title bar.
     */
    public final TitleBarBaseBinding titleBar;
    public final ImageView avatarView;
    public final TextView emailText;
    public final TextView logoutText;
    public final TextView nicknameText;

    /**
     * The three TextViews arrive as email, logout, nickname, so a subclass must pass them in that
     * order.
     */
    public ProfileBaseBinding(Object bindingComponent, View root, FrameLayout container, TitleBarBaseBinding commonTitle,
            ImageView avatarView, TextView emailText, TextView logoutText, TextView nicknameText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.commonTitle = commonTitle;
        this.titleBar = commonTitle;
        this.avatarView = avatarView;
        this.emailText = emailText;
        this.logoutText = logoutText;
        this.nicknameText = nicknameText;
    }
}
