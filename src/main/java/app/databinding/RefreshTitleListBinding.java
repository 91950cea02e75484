/*
 * Holds a LinearLayout that includes a title-bar layout, along with a swipe layout, a status view,
 * a RecyclerView and a FrameLayout, and forwards all of them to RefreshListBaseBinding. The
 * include table places include_common_title at slot 1 under slot 0, and the constructor reads that
 * slot as a TitleBarBaseBinding. Each dirty-flag method also reaches into the title bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

public final class RefreshTitleListBinding extends RefreshListBaseBinding {

	public static final ViewDataBinding.d sRefreshTitleIncludes;
	public static final SparseIntArray sRefreshTitleViews;
	public long mRefreshTitleDirtyFlags = -1L;

	static {
		// Six slots: 0 is the LinearLayout, 1 is the included title bar, and 2 to 5 are the ids
		// mapped below.
		sRefreshTitleIncludes = new ViewDataBinding.d(6);
		sRefreshTitleIncludes.a(0, new int[]{1},
				new int[]{com.dratabex.cnmusic.R.layout.include_common_title},
				new String[]{"include_common_title"});
		sRefreshTitleViews = new SparseIntArray();
		sRefreshTitleViews.put(com.dratabex.cnmusic.R.id.swipe_layout, 2);
		sRefreshTitleViews.put(com.dratabex.cnmusic.R.id.multiple_view, 3);
		sRefreshTitleViews.put(com.dratabex.cnmusic.R.id.rv_list, 4);
		sRefreshTitleViews.put(com.dratabex.cnmusic.R.id.fl_ytb_container, 5);
	}

	public RefreshTitleListBinding(View view, DataBindingComponent component) {
		this(view, component,
				ViewDataBinding.k(component, view, 6, sRefreshTitleIncludes, sRefreshTitleViews));
	}

	private RefreshTitleListBinding(View view, DataBindingComponent component, Object[] views) {
		super(component, view, (FrameLayout) views[5], (TitleBarBaseBinding) views[1],
				(MultipleStatusView) views[3], (RecyclerView) views[4],
				(MusicSwipeRefreshLayout) views[2]);
		ViewDataBinding titleBarBinding = this.titleBar;
		if (titleBarBinding != null) {
			titleBarBinding.k = this;
		}
		((LinearLayout) views[0]).setTag(null);
		view.setTag(com.dratabex.cnmusic.R.id.dataBinding, this);
		i();
	}

	@Override
	public final void d() {
		synchronized (this) {
			this.mRefreshTitleDirtyFlags = 0L;
		}
		// The title bar's e() runs on every d() call, even when this binding's own flag was
		// already 0.
		this.titleBar.e();
	}

	@Override
	public final boolean h() {
		synchronized (this) {
			if (this.mRefreshTitleDirtyFlags != 0L) return true;
		}
		// h() is true when this flag is nonzero or when the title bar's h() returns true.
		return this.titleBar.h();
	}

	@Override
	public final void i() {
		synchronized (this) {
			// The value 2 is a different bit from the 1 that l() ORs in for title-bar changes; d()
			// clears both without testing either.
			this.mRefreshTitleDirtyFlags = 2L;
		}
		this.titleBar.i();
		n();
	}

	@Override
	public final boolean l(int localFieldId, int fieldId, Object object) {
		// Only local field 0 (the title bar) with field id 0 marks this binding dirty; any other
		// pair returns false and leaves the flags unchanged.
		if (localFieldId != 0) return false;
		TitleBarBaseBinding titleBar = (TitleBarBaseBinding) object;
		if (fieldId == 0) {
			synchronized (this) {
				this.mRefreshTitleDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean o(int variableId, Object value) {
		return true;
	}
}
