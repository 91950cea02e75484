/*
 * Abstract holder that keeps a FrameLayout, a RecyclerView and two TextViews in final fields for
 * subclasses to read. It passes 0 as the second superclass constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithTitlesBindingBase extends ViewDataBinding {

	public final FrameLayout container;

	/**
	 * Refers to the same FrameLayout as container under a second name; both final fields always
	 * hold one object.
	 */
	public final FrameLayout flYtbContainer;
	public final RecyclerView recyclerView;
	public final TextView titleText;
	public final TextView subtitleText;

	public ListWithTitlesBindingBase(Object bindingComponent, View view, FrameLayout container,
			RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
		super(bindingComponent, 0, view);
		this.container = container;
		this.flYtbContainer = this.container;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
