/*
 * Keeps the status view, the RecyclerView and the swipe-refresh layout of a list screen as final
 * public fields, so subclasses and callers can reach them directly. The constructor only forwards
 * the component and root to ViewDataBinding and stores the three views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

public abstract class ListBindingBase extends ViewDataBinding {
    public final MultipleStatusView multipleStatusView;
    public final RecyclerView recyclerView;
    public final MusicSwipeRefreshLayout swipeRefreshLayout;
    public ListBindingBase(Object _bindingComponent, View _root
        , MultipleStatusView multipleStatusView
        , RecyclerView recyclerView
        , MusicSwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, 0, _root);
        this.multipleStatusView = multipleStatusView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
