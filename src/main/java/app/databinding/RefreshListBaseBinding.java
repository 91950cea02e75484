/*
 * Abstract holder that keeps a FrameLayout, a nested title-bar binding, a MultipleStatusView, a
 * RecyclerView and a MusicSwipeRefreshLayout in final fields. It passes 1 to the superclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

	public final FrameLayout container;
	/**
	 * A nested binding rather than a view; RefreshTitleListBinding chains its own d(), h() and i()
	 * to this object.
	 */
	public final TitleBarBaseBinding titleBar;
	public final MultipleStatusView statusView;
	public final RecyclerView recyclerView;
	public final MusicSwipeRefreshLayout swipeLayout;

	public RefreshListBaseBinding(Object bindingComponent, View view, FrameLayout container,
			TitleBarBaseBinding titleBar, MultipleStatusView statusView, RecyclerView recyclerView,
			MusicSwipeRefreshLayout swipeLayout) {
		super(bindingComponent, 1, view);
		this.container = container;
		this.titleBar = titleBar;
		this.statusView = statusView;
		this.recyclerView = recyclerView;
		this.swipeLayout = swipeLayout;
	}
}
