/*
 * Holds a LinearLayout row with a cover ImageView, a second ImageView and three TextViews, of
 * which only the LinearLayout is passed to ItemBaseBinding. The six-slot array is built from the
 * id table, with slot 0 as the LinearLayout and slots 1 to 5 as the listed ids. The constructor
 * clears the row's tag, registers this binding on the given view and calls i(). The state is one
 * dirty flag; l() rejects every field change and o() accepts every variable id without storing
 * anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class SongItemBinding4 extends ItemBaseBinding {

	public static final SparseIntArray sSongItemViews;
	public long mSongItemDirtyFlags = -1L;

	static {
		sSongItemViews = new SparseIntArray();
		sSongItemViews.put(com.dratabex.cnmusic.R.id.iv_cover, 1);
		sSongItemViews.put(com.dratabex.cnmusic.R.id.tv_title, 2);
		sSongItemViews.put(com.dratabex.cnmusic.R.id.tv_youtube_flag, 3);
		sSongItemViews.put(com.dratabex.cnmusic.R.id.tv_name, 4);
		sSongItemViews.put(com.dratabex.cnmusic.R.id.iv_more, 5);
	}

	public SongItemBinding4(View view, DataBindingComponent component) {
		this(view, component, ViewDataBinding.k(component, view, 6, null, sSongItemViews));
	}

	private SongItemBinding4(View view, DataBindingComponent component, Object[] views) {
		super(component, view, (LinearLayout) views[0]);
		ImageView coverImage = (ImageView) views[1];
		ImageView moreButton = (ImageView) views[5];
		LinearLayout layout = (LinearLayout) views[0];
		TextView nameText = (TextView) views[4];
		TextView titleText = (TextView) views[2];
		TextView youtubeFlagText = (TextView) views[3];
		// contentLayout is the slot-0 LinearLayout that was forwarded to the superclass.
		this.contentLayout.setTag(null);
		view.setTag(com.dratabex.cnmusic.R.id.dataBinding, this);
		i();
	}

	@Override
	public final void d() {
		synchronized (this) {
			this.mSongItemDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean h() {
		synchronized (this) {
			if (this.mSongItemDirtyFlags != 0L) return true;
		}
		return false;
	}

	@Override
	public final void i() {
		synchronized (this) {
			this.mSongItemDirtyFlags = 1L;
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
