/*
 * Holds a layout with an EditText, two ShadowLayouts, a TextView label, a ProgressBar and the
 * LinearLayout around them, and passes them to CommentInputBindingBase. The private constructor
 * reads a seven-slot array filled from the id table, tags the given view with this binding, then
 * calls i() so it starts dirty. The only state is one dirty flag: d() clears it, h() tests it and
 * i() sets it to 1. l() rejects every field change and o() accepts every variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;

public final class CommentInputBinding extends CommentInputBindingBase {

	public static final SparseIntArray sCommentViews;
	public long mCommentDirtyFlags = -1L;

	static {
		sCommentViews = new SparseIntArray();
		sCommentViews.put(com.dratabex.cnmusic.R.id.tv_content, 1);
		sCommentViews.put(com.dratabex.cnmusic.R.id.et_content, 2);
		sCommentViews.put(com.dratabex.cnmusic.R.id.sl_send, 3);
		sCommentViews.put(com.dratabex.cnmusic.R.id.tv_send, 4);
		sCommentViews.put(com.dratabex.cnmusic.R.id.pb_loading, 5);
		sCommentViews.put(com.dratabex.cnmusic.R.id.sl_later, 6);
	}

	public CommentInputBinding(View view, DataBindingComponent component) {
		// Seven slots: slot 0 holds the LinearLayout, and slots 1 to 6 hold the ids listed in the
		// table in that order.
		this(view, component, ViewDataBinding.k(component, view, 7, null, sCommentViews));
	}

	private CommentInputBinding(View view, DataBindingComponent component, Object[] views) {
		super(component, view, (EditText) views[2], (LinearLayout) views[0], (ProgressBar) views[5], (ShadowLayout) views[6], (ShadowLayout) views[3],
				(TextView) views[4]);
		EditText contentEdit = (EditText) views[2];
		LinearLayout layout = (LinearLayout) views[0];
		ProgressBar loadingBar = (ProgressBar) views[5];
		ShadowLayout laterLayout = (ShadowLayout) views[6];
		ShadowLayout sendLayout = (ShadowLayout) views[3];
		TextView contentText = (TextView) views[1];
		// rootLayout is the slot-0 LinearLayout that was passed to the superclass, so its tag is
		// cleared before the binding is stored on the given view.
		this.rootLayout.setTag(null);
		view.setTag(com.dratabex.cnmusic.R.id.dataBinding, this);
		i();
	}

	@Override
	public final void d() {
		synchronized (this) {
			this.mCommentDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean h() {
		synchronized (this) {
			if (this.mCommentDirtyFlags != 0L) return true;
		}
		return false;
	}

	@Override
	public final void i() {
		synchronized (this) {
			this.mCommentDirtyFlags = 1L;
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
