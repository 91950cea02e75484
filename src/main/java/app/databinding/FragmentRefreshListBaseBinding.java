/*
 * Abstract binding that keeps three views in final fields for a refreshable list: a
 * MultipleStatusView, a RecyclerView and a MusicSwipeRefreshLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

public abstract class FragmentRefreshListBaseBinding extends ViewDataBinding {
    @NonNull
    public final MultipleStatusView multipleView;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final MusicSwipeRefreshLayout swipeRefresh;
    
    public FragmentRefreshListBaseBinding(Object _bindingComponent, View _root, MultipleStatusView multipleView, RecyclerView rvList, MusicSwipeRefreshLayout swipeRefresh) {
        // The views come from the subclass constructor and are stored unchanged in final fields,
        // so a null argument stays null for the binding's lifetime.
        super(_bindingComponent, 0, _root);
        this.multipleView = multipleView;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
    }
}
