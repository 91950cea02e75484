/*
 * Holds a layout with a MusicSwipeRefreshLayout in slot 0, a MultipleStatusView in slot 1 and a
 * RecyclerView in slot 2, and passes all three to ListRefreshBinding. The public constructor
 * builds the three-slot array from the id table. The private one casts and forwards the views,
 * clears the refresh layout's tag and registers this binding on the view. The only state is a
 * single dirty flag: i() sets it to 1, d() clears it and h() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

public final class MultipleListBinding3 extends ListRefreshBinding {

	public static final SparseIntArray sMultipleListViews;
	public long mMultipleListDirtyFlags = -1L;

	static {
		sMultipleListViews = new SparseIntArray();
		sMultipleListViews.put(com.dratabex.cnmusic.R.id.multiple_view, 1);
		sMultipleListViews.put(com.dratabex.cnmusic.R.id.rv_list, 2);
	}

	public MultipleListBinding3(View view, DataBindingComponent component) {
		this(view, component, ViewDataBinding.k(component, view, 3, null, sMultipleListViews));
	}

	private MultipleListBinding3(View view, DataBindingComponent component, Object[] views) {
		super(component, view, (MultipleStatusView) views[1], (RecyclerView) views[2],
				(MusicSwipeRefreshLayout) views[0]);
		// refreshLayout is the slot-0 MusicSwipeRefreshLayout that was just handed to the
		// superclass.
		this.refreshLayout.setTag(null);
		view.setTag(com.dratabex.cnmusic.R.id.dataBinding, this);
		i();
	}

	@Override
	public final void d() {
		synchronized (this) {
			this.mMultipleListDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean h() {
		synchronized (this) {
			if (this.mMultipleListDirtyFlags != 0L) return true;
		}
		return false;
	}

	@Override
	public final void i() {
		synchronized (this) {
			this.mMultipleListDirtyFlags = 1L;
		}
		n();
	}

	@Override
	public final boolean l(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final boolean o(int variableId, Object value) {
		return true;
	}
}
