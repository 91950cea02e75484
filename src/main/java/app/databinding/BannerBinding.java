/*
 * Holds a Banner, a BannerIndicator and a MultipleStatusView from an inflated view tree and passes
 * them to DialogLoadingBaseBinding. The public constructor builds a three-slot view array from the
 * id table, and the private one casts each slot to its widget type. Nothing is bound, so the only
 * state is a dirty flag: i() sets it to 1, d() clears it, and h() reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.classic.common.MultipleStatusView;
import com.dratabex.popmusic.ui.custom.BannerIndicator;
import com.youth.banner.Banner;

public final class BannerBinding extends DialogLoadingBaseBinding {

	public static final SparseIntArray sBannerViews;
	/**
	 * Starts at -1, so h() reads it as dirty until the constructor's call to i() sets it to 1.
	 */
	public long mBannerDirtyFlags = -1L;

	static {
		sBannerViews = new SparseIntArray();
		sBannerViews.put(com.dratabex.cnmusic.R.id.banner, 1);
		sBannerViews.put(com.dratabex.cnmusic.R.id.banner_indicator, 2);
	}

	public BannerBinding(View view, DataBindingComponent component) {
		this(view, component, ViewDataBinding.k(component, view, 3, null, sBannerViews));
	}

	private BannerBinding(View view, DataBindingComponent component, Object[] views) {
		super(component, view, 0, (Banner) views[1], (BannerIndicator) views[2],
				(MultipleStatusView) views[0]);
		((MultipleStatusView) this.loadingText).setTag(null);
		view.setTag(com.dratabex.cnmusic.R.id.dataBinding, this);
		i();
	}

	@Override
	public final void d() {
		synchronized (this) {
			this.mBannerDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean h() {
		synchronized (this) {
			if (this.mBannerDirtyFlags != 0L) return true;
		}
		return false;
	}

	@Override
	public final void i() {
		synchronized (this) {
			this.mBannerDirtyFlags = 1L;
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
