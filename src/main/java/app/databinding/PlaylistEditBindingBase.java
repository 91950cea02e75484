/*
 * Keeps the playlist edit screen's views, including the included title bar's own binding, for
 * subclasses and callers. The constructor only stores its arguments and tells ViewDataBinding it
 * observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the playlist edit screen: title bar, cover row, name row and intro row.
 */
public abstract class PlaylistEditBindingBase extends ViewDataBinding {
    public final FrameLayout layoutContent;
    /**
     * A binding, not a view: the title bar's widgets are read through it.
     */
    public final TitleBarBaseBinding titleBar;
    public final ImageView ivCover;
    public final LinearLayout llCover;
    public final LinearLayout llDesc;
    public final LinearLayout llName;
    public final TextView tvDesc;
    public final TextView tvName;

    /**
     * llDesc comes before llName and tvDesc before tvName, so a subclass must follow this
     * parameter list rather than the screen's row order.
     */
    public PlaylistEditBindingBase(Object bindingComponent, View root, FrameLayout layoutContent,
            TitleBarBaseBinding titleBar, ImageView ivCover, LinearLayout llCover, LinearLayout llDesc,
            LinearLayout llName, TextView tvDesc, TextView tvName) {
        super(bindingComponent, root, 0);
        this.layoutContent = layoutContent;
        this.titleBar = titleBar;
        this.ivCover = ivCover;
        this.llCover = llCover;
        this.llDesc = llDesc;
        this.llName = llName;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
}
