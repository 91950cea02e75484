/*
 * Holds a LinearLayout row with an ImageView and two TextViews, but forwards only the LinearLayout
 * to ContainerItemBinding. The four-slot array comes from the id table: slot 0 is the
 * LinearLayout, and slots 1 to 3 are the thumbnail, name and count views. The constructor tags the
 * given view with this binding and calls i(), which sets the dirty flag to 1. d() clears the flag
 * and h() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class PlaylistItemBinding3 extends ContainerItemBinding {

	public static final SparseIntArray sPlaylistItemViews;
	public long mPlaylistItemDirtyFlags = -1L;

	static {
		sPlaylistItemViews = new SparseIntArray();
		sPlaylistItemViews.put(com.dratabex.cnmusic.R.id.iv_thumbnail, 1);
		sPlaylistItemViews.put(com.dratabex.cnmusic.R.id.tv_name, 2);
		sPlaylistItemViews.put(com.dratabex.cnmusic.R.id.tv_num, 3);
	}

	public PlaylistItemBinding3(View view, DataBindingComponent component) {
		// Four slots: one for the LinearLayout plus the three ids in the table.
		this(view, component, ViewDataBinding.k(component, view, 4, null, sPlaylistItemViews));
	}

	private PlaylistItemBinding3(View view, DataBindingComponent component, Object[] views) {
		super(component, view, (LinearLayout) views[0]);
		ImageView thumbnailImage = (ImageView) views[1];
		LinearLayout layout = (LinearLayout) views[0];
		TextView nameText = (TextView) views[2];
		TextView countText = (TextView) views[3];
		((LinearLayout) this.container).setTag(null);
		view.setTag(com.dratabex.cnmusic.R.id.dataBinding, this);
		i();
	}

	@Override
	public final void d() {
		synchronized (this) {
			this.mPlaylistItemDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean h() {
		synchronized (this) {
			if (this.mPlaylistItemDirtyFlags != 0L) return true;
		}
		return false;
	}

	@Override
	public final void i() {
		synchronized (this) {
			this.mPlaylistItemDirtyFlags = 1L;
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
