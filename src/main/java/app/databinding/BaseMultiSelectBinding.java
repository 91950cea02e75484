/*
 * Re-exposes five of the views passed to MultiSelectBaseBinding under second names. Each alias is
 * the same view the base receives, so the two names cannot point at different views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

/**
 * The same multi-select list screen (used by the countdown list) under the names its screen reads.
 */
public abstract class BaseMultiSelectBinding extends MultiSelectBaseBinding {
    public final TextView tvTitle;
    public final ImageView btnBack;
    public final RecyclerView rvList;
    public final ImageView ivSelectAll;
    public final MultipleStatusView stateLayout;

    public BaseMultiSelectBinding(Object bindingComponent, View root, FrameLayout contentContainer,
            ImageView backButton, ImageView ivDelete, ImageView selectAllButton, MultipleStatusView stateView,
            RecyclerView listView, TextView titleView) {
        // The base gets every view first; each alias assigned after it is the same object, so
        // tvTitle is the TextView the base received as titleView.
        super(bindingComponent, root, contentContainer, backButton, ivDelete, selectAllButton, stateView, listView,
                titleView);
        this.tvTitle = titleView;
        this.btnBack = backButton;
        this.rvList = listView;
        this.ivSelectAll = selectAllButton;
        this.stateLayout = stateView;
    }
}
