/*
 * Casts slot 0 of a two-slot view array to a NestedScrollView and slot 1 to a LinearLayout, and
 * forwards only the LinearLayout to ItemBaseBinding. Construction clears the scroll view's tag,
 * registers this binding on the given view, and ends with i().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class EmptyAlbumBinding2 extends ItemBaseBinding {

	public static final SparseIntArray sEmptyAlbumViews;
	/**
	 * Begins at -1, which h() treats as dirty, before i() in the constructor sets it to 1. d() is
	 * the only method that brings it back to 0.
	 */
	public long mEmptyAlbumDirtyFlags = -1L;

	static {
		sEmptyAlbumViews = new SparseIntArray();
		sEmptyAlbumViews.put(com.dratabex.cnmusic.R.id.empty_no_album, 1);
	}

	public EmptyAlbumBinding2(View view, DataBindingComponent component) {
		this(view, component, ViewDataBinding.k(component, view, 2, null, sEmptyAlbumViews));
	}

	private EmptyAlbumBinding2(View view, DataBindingComponent component, Object[] views) {
		super(component, view, (LinearLayout) views[1]);
		((NestedScrollView) views[0]).setTag(null);
		view.setTag(com.dratabex.cnmusic.R.id.dataBinding, this);
		i();
	}

	@Override
	public final void d() {
		synchronized (this) {
			this.mEmptyAlbumDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean h() {
		synchronized (this) {
			if (this.mEmptyAlbumDirtyFlags != 0L) return true;
		}
		return false;
	}

	@Override
	public final void i() {
		synchronized (this) {
			this.mEmptyAlbumDirtyFlags = 1L;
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
