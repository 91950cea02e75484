/*
 * Declares the views of a list screen with a toolbar: a cover image, a toolbar layout, a status
 * view, a RecyclerView and a count text, each stored once in a final field by the constructor for
 * subclasses such as BatchListBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    /**
     * BatchListBinding passes slots 3, 1, 0, 4 and 2 here, so parameter order, not slot order,
     * decides which view each field holds.
     */
    public ToolbarListBinding(Object _bindingComponent, View _root, ImageView cover, LinearLayout toolbarLayout, MultipleStatusView statusView, RecyclerView recyclerView, TextView countText) {
        super(_bindingComponent, 0, _root);
        this.cover = cover;
        this.toolbarLayout = toolbarLayout;
        this.statusView = statusView;
        this.recyclerView = recyclerView;
        this.countText = countText;
    }

    public final ImageView cover;

    public final LinearLayout toolbarLayout;

    public final MultipleStatusView statusView;

    public final RecyclerView recyclerView;

    public final TextView countText;

}
