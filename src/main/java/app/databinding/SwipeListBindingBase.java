/*
 * Abstract holder that keeps a PlayListHeaderBaseBinding, a MultipleStatusView, a RecyclerView and
 * a MusicSwipeRefreshLayout in final fields, passing 1 to the superclass constructor. Compared
 * with StatusListBindingBase, it adds the swipe layout and keeps no second name for the header.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

public abstract class SwipeListBindingBase extends ViewDataBinding {

	public final PlayListHeaderBaseBinding toolbar;
	public final MultipleStatusView statusView;
	public final RecyclerView recyclerView;
	public final MusicSwipeRefreshLayout swipeLayout;

	public SwipeListBindingBase(Object bindingComponent, View view,
			PlayListHeaderBaseBinding toolbar, MultipleStatusView statusView,
			RecyclerView recyclerView, MusicSwipeRefreshLayout swipeLayout) {
		super(bindingComponent, 1, view);
		this.toolbar = toolbar;
		this.statusView = statusView;
		this.recyclerView = recyclerView;
		this.swipeLayout = swipeLayout;
	}
}
