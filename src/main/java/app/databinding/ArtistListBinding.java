/*
 * Keeps the artist tab's views as final fields, set once from a generated subclass's constructor
 * call. letterIndex is not passed in but copied from sideBar.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.popmusic.ui.custom.SideBarView;

/**
 * Base of the artist list tab: the status-wrapped content (list or empty text), the letter side
 * bar and the filter button.
 */
public abstract class ArtistListBinding extends ViewDataBinding {
    public final MultipleStatusView statusView;
    public final LinearLayout contentView;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final SideBarView sideBar;
    /** The side bar under the name the list's callbacks read it by. */
    public final SideBarView letterIndex;
    public final ImageView filterView;

    public ArtistListBinding(Object bindingComponent, View root, MultipleStatusView statusView,
            LinearLayout contentView, RecyclerView recyclerView, TextView emptyView, SideBarView sideBar,
            ImageView filterView) {
        super(bindingComponent, root, 0);
        this.statusView = statusView;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.sideBar = sideBar;
        // Both names hold one SideBarView instance, so visibility or listener changes made through
        // one are seen through the other.
        this.letterIndex = sideBar;
        this.filterView = filterView;
    }
}
