/*
 * Abstract base that holds the views shared by list-style screens: a container frame, the included
 * title binding, a cover image and two text views. Subclasses map their layout and pass each view
 * in, and every field is final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    public final FrameLayout flContainer;
    public final TitleBarBaseBinding commonTitle;
    public final ImageView ivCover;
    public final TextView tvName;
    public final TextView tvSubtitle;

    public ListItemBaseBinding(Object bindingComponent, View root
        , FrameLayout flContainer
        , TitleBarBaseBinding commonTitle
        , ImageView ivCover
        , TextView tvName
        , TextView tvSubtitle
    ) {
        super(bindingComponent, 1, root);
        // The fields are assigned only after the superclass constructor has run, since Java
        // requires that order.
        this.flContainer = flContainer;
        this.commonTitle = commonTitle;
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
    }

}
