/*
 * Holds the views of one video list item, assigned once from constructor arguments whose order
 * (two images, the layout, then name and title text) a subclass must follow. With zero observable
 * slots it reacts to no data changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractVideoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView videoCoverImage;

    public AbstractVideoItemBinding(Object _bindingComponent, View _root,
        ImageView coverImage, ImageView videoCoverImage, LinearLayout itemLayout, TextView nameText,
        TextView titleText) {
        // Zero slots: no observable fields are registered for this item.
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.videoCoverImage = videoCoverImage;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.titleText = titleText;
    }
}
