/*
 * Binds the now-playing radio layout. mapBindings fills nine slots, the LinearLayout root at 0 and
 * eight views at 1 to 8, and those eight are passed to PlayingRadioBaseBinding: covers, countdown
 * row, control and time, a Lottie track view, a connecting row and a MarqueeTextView name. No
 * variables or observed fields are declared, so dirtyFlags is set to 1 by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.MarqueeTextView;

public final class PlayingRadioBinding extends PlayingRadioBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_radio_name, 1);
    sViewsWithIds.put(R.id.iv_category_thumbnail, 2);
    sViewsWithIds.put(R.id.iv_cover, 3);
    sViewsWithIds.put(R.id.ll_countdown, 4);
    sViewsWithIds.put(R.id.iv_countdown_control, 5);
    sViewsWithIds.put(R.id.tv_countdown_time, 6);
    sViewsWithIds.put(R.id.iv_radio_track, 7);
    sViewsWithIds.put(R.id.ll_radio_connecting, 8);
  }

  public long dirtyFlags = -1L;

  public PlayingRadioBinding(View root, DataBindingComponent bindingComponent) {
    // Size 9 is the root plus the eight ids listed in sViewsWithIds.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private PlayingRadioBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments are ordered by resource name rather than by slot: iv_category_thumbnail at 2,
    // iv_countdown_control at 5, iv_cover at 3, and so on down to tv_radio_name at 1.
    super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3], (LottieAnimationView) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[8], (TextView) bindings[6], (MarqueeTextView) bindings[1]);

    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean l(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
