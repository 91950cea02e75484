/*
 * Keeps the views of the user's playlist list for subclasses and callers. The constructor stores
 * each argument in its field and passes 0 as the observed-field count, so the binding itself
 * reacts to no data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

/**
 * Base of the user's playlist list: count, create and batch buttons, and the refreshable,
 * status-wrapped list.
 */
public abstract class PlaylistBaseBinding extends ViewDataBinding {
    public final ImageView ivMore;
    public final ImageView layoutCreate;
    public final MultipleStatusView statusView;
    public final RecyclerView recyclerView;
    public final MusicSwipeRefreshLayout refreshLayout;
    public final TextView tvPlaylistSize;

    /**
     * ivMore and layoutCreate are both ImageViews told apart only by position, so a subclass must
     * pass ivMore's view first and layoutCreate's second.
     */
    public PlaylistBaseBinding(Object bindingComponent, View root, ImageView ivMore, ImageView layoutCreate,
            MultipleStatusView statusView, RecyclerView recyclerView, MusicSwipeRefreshLayout refreshLayout,
            TextView tvPlaylistSize) {
        super(bindingComponent, root, 0);
        this.ivMore = ivMore;
        this.layoutCreate = layoutCreate;
        this.statusView = statusView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvPlaylistSize = tvPlaylistSize;
    }
}
