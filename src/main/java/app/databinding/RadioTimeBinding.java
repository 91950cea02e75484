/*
 * Binds a radio timer layout. The LinearLayout root includes the common title bar, whose binding
 * takes slot 1, and holds a number wheel, a horizontal time list, a radio row with cover, name,
 * category, flag and country, a save text and a container. Ten mapped entries go to
 * RadioTimeBaseBinding, but ll_radio_item at 4 and the root at 0 are not passed. Dirty state is a
 * long of bit flags: invalidateAll sets bit 1, and title bar field 0 changes set bit 0.
 * executeBindings clears both bits, then calls e() on the title bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.HorizontalRecyclerView;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;

public final class RadioTimeBinding extends RadioTimeBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 12 slots: the root at 0, the included title bar at 1 and ten ids at 2 to 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.a(0, new int[] {1}, new int[] {R.layout.include_common_title}, new String[] {"include_common_title"});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.time_wheel, 2);
    sViewsWithIds.put(R.id.rv_time, 3);
    sViewsWithIds.put(R.id.ll_radio_item, 4);
    sViewsWithIds.put(R.id.iv_cover, 5);
    sViewsWithIds.put(R.id.tv_radio_name, 6);
    sViewsWithIds.put(R.id.tv_radio_category, 7);
    sViewsWithIds.put(R.id.iv_flag, 8);
    sViewsWithIds.put(R.id.tv_country, 9);
    sViewsWithIds.put(R.id.tv_save, 10);
    sViewsWithIds.put(R.id.fl_ytb_container, 11);
  }

  public long dirtyFlags = -1L;

  public RadioTimeBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private RadioTimeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow resource-name order, not slot order, which is why the indexes run 11, 1, 5,
    // 8, 3, 2, 9, 7, 6, 10.
    super(bindingComponent, root, (FrameLayout) bindings[11], (TitleBarBaseBinding) bindings[1], (ImageView) bindings[5], (ImageView) bindings[8], (HorizontalRecyclerView) bindings[3], (NumberWheelLayout) bindings[2], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[10]);

    // link the included title bar back to this binding
    if (titleBar != null) {
      titleBar.k = this;
    }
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
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 1 marks a full refresh and stays separate from bit 0, so invalidateAll followed by a
      // title bar change gives 2 | 1 = 3.
      dirtyFlags = 2L;
    }
    // Invalidates the included binding as well, so both are rebound in the next pass.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean l(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included title bar; any other id is not handled and yields false.
        return onChangeTitleBar((TitleBarBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBaseBinding titleBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // Only field 0 of the title bar marks this binding dirty; other field ids return false
          // and leave the flags unchanged.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // Runs after the flags are cleared, so a change raised while the title bar binds sets a fresh
    // bit instead of being wiped out.
    titleBar.e();
  }
}
