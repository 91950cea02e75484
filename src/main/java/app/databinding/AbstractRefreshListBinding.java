/*
 * Holds references to the container, status, list and refresh views of a pull-to-refresh list
 * layout plus its included title bar, all assigned once from positional constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;
    /**
     * May be null, so callers must check it before using the list.
     */
    @Nullable
    public final RecyclerView listView;
    @NonNull
    public final MultipleStatusView statusView;
    @Nullable
    public final TitleBarBaseBinding toolbarInclude;
    /**
     * Alias of toolbarInclude; it inherits the possibility of being null.
     */
    public final TitleBarBaseBinding includeTitle;
    @NonNull
    public final MusicSwipeRefreshLayout refreshLayout;

    public AbstractRefreshListBinding(Object _bindingComponent, View _root,
        FrameLayout containerLayout, TitleBarBaseBinding toolbarInclude,
        MultipleStatusView statusView, RecyclerView listView,
        MusicSwipeRefreshLayout refreshLayout) {
        // One observable slot is reserved in the base class.
        super(_bindingComponent, _root, 1);
        this.containerLayout = containerLayout;
        this.toolbarInclude = toolbarInclude;
        this.includeTitle = this.toolbarInclude;
        this.statusView = statusView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}
