/*
 * Adds second names on top of SwipeListBindingBase. It passes all four views up first, then stores
 * the header twice and the swipe layout once more.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

/**
 * The refreshable song list with a play-all header (the artist's songs) under the names its
 * binding and screen read: includeHead and header = the header, refreshLayout = the swipe layout.
 */
public abstract class SwipeRefreshBinding extends SwipeListBindingBase {
    public final PlayListHeaderBaseBinding includeHead;
    public final PlayListHeaderBaseBinding header;
    public final MusicSwipeRefreshLayout refreshLayout;

    public SwipeRefreshBinding(Object bindingComponent, View root, PlayListHeaderBaseBinding toolbar,
            MultipleStatusView statusView, RecyclerView recyclerView, MusicSwipeRefreshLayout swipeLayout) {
        super(bindingComponent, root, toolbar, statusView, recyclerView, swipeLayout);
        // The toolbar argument is the play-all header; includeHead and header hold that same
        // binding object.
        this.includeHead = toolbar;
        this.header = toolbar;
        // The same MusicSwipeRefreshLayout the superclass received as swipeLayout.
        this.refreshLayout = swipeLayout;
    }
}
