/*
 * Holds the view references of a detail layout for subclasses that perform the binding. The
 * constructor stores each view once and publishes two pairs of fields that point at the same
 * objects, so code may use either name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;
    public final FrameLayout flYtbContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Nullable
    public final TitleBarBaseBinding toolbarInclude;
    /**
     * Same object as toolbarInclude, so it can be null as well.
     */
    public final TitleBarBaseBinding includeTitle;

    public AbstractDetailBinding2(Object _bindingComponent, View _root,
        FrameLayout containerLayout, TitleBarBaseBinding toolbarInclude, ImageView imageView,
        TextView titleText, TextView subtitleText) {
        // The 1 reserves one observable slot for the data-binding base class to track.
        super(_bindingComponent, _root, 1);
        this.containerLayout = containerLayout;
        this.flYtbContainer = this.containerLayout;
        this.toolbarInclude = toolbarInclude;
        this.includeTitle = this.toolbarInclude;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
