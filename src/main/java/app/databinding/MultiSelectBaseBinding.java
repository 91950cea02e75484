/*
 * Keeps the views of a list screen with a selectable title bar so subclasses and callers can read
 * them. The constructor only stores each argument in its field and tells ViewDataBinding it
 * observes no fields; it reads and changes nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

/**
 * Base of the radio alarm-clock list: title bar (back, title, select all, delete), the
 * status-wrapped list and the player container.
 */
public abstract class MultiSelectBaseBinding extends ViewDataBinding {
    public final FrameLayout contentContainer;
    public final ImageView backButton;
    public final ImageView ivDelete;
    public final ImageView selectAllButton;
    public final MultipleStatusView stateView;
    public final RecyclerView listView;
    public final TextView titleView;

    /**
     * The three ImageView parameters share a type, so the compiler cannot catch a subclass passing
     * back, delete and select-all in the wrong order.
     */
    public MultiSelectBaseBinding(Object bindingComponent, View root, FrameLayout contentContainer,
            ImageView backButton, ImageView ivDelete, ImageView selectAllButton, MultipleStatusView stateView,
            RecyclerView listView, TextView titleView) {
        super(bindingComponent, root, 0);
        this.contentContainer = contentContainer;
        this.backButton = backButton;
        this.ivDelete = ivDelete;
        this.selectAllButton = selectAllButton;
        this.stateView = stateView;
        this.listView = listView;
        this.titleView = titleView;
    }
}
