/*
 * Abstract binding base for a refreshable list screen that holds an included title bar binding, a
 * FrameLayout container, a MultipleStatusView, a RecyclerView and a MusicSwipeRefreshLayout, all
 * fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

public abstract class SwipeListAltBaseBinding extends ViewDataBinding {
    public final TitleBarBaseBinding commonTitle;
    public final FrameLayout ytbContainer;
    public final MultipleStatusView multipleView;
    public final RecyclerView rvList;
    public final MusicSwipeRefreshLayout swipeLayout;

    /**
     * The parameter order is container, title, status view, list, refresh layout, which differs
     * from the field order; SwipeListAltBinding fills these from array indices 5, 1, 3, 4 and 2.
     */
    public SwipeListAltBaseBinding(Object obj, View view, FrameLayout frameLayout, TitleBarBaseBinding titleBarBaseBinding, MultipleStatusView multipleStatusView, RecyclerView recyclerView, MusicSwipeRefreshLayout musicSwipeRefreshLayout) {
        super(obj, 1, view);
        this.ytbContainer = frameLayout;
        this.commonTitle = titleBarBaseBinding;
        this.multipleView = multipleStatusView;
        this.rvList = recyclerView;
        this.swipeLayout = musicSwipeRefreshLayout;
    }
}
