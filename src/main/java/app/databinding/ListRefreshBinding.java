/*
 * Declares the shared views of a refreshable list: a MultipleStatusView, a RecyclerView and a
 * MusicSwipeRefreshLayout, which subclasses pass in and the final fields keep for the binding's
 * lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {

    /**
     * Each view is stored once; the fields cannot be reassigned afterwards.
     */
    public ListRefreshBinding(Object _bindingComponent, View _root, MultipleStatusView statusView, RecyclerView recyclerView, MusicSwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, 0, _root);
        this.statusView = statusView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public final MultipleStatusView statusView;

    public final RecyclerView recyclerView;

    public final MusicSwipeRefreshLayout refreshLayout;

}
