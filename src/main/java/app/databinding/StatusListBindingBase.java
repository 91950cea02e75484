/*
 * Abstract holder that keeps a header binding, a MultipleStatusView and a RecyclerView in final
 * fields, passing 1 to the superclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class StatusListBindingBase extends ViewDataBinding {

	public final PlayListHeaderBaseBinding toolbar;

	/**
	 * An alias of toolbar: both final fields always hold the same PlayListHeaderBaseBinding.
	 */
	public final PlayListHeaderBaseBinding playAllHeader;
	public final MultipleStatusView statusView;
	public final RecyclerView recyclerView;

	public StatusListBindingBase(Object bindingComponent, View view,
			PlayListHeaderBaseBinding toolbar, MultipleStatusView statusView,
			RecyclerView recyclerView) {
		super(bindingComponent, 1, view);
		this.toolbar = toolbar;
		this.playAllHeader = this.toolbar;
		this.statusView = statusView;
		this.recyclerView = recyclerView;
	}
}
