/*
 * Binds a layout whose LinearLayout root includes the common title bar and also holds a loading
 * bar and two FrameLayout containers; the containers and the title bar's binding are passed up to
 * WebContentBinding. Dirty state is one long of bit flags guarded by the object's lock.
 * invalidateAll sets bit 1, and a change reported by the title bar sets bit 0. executeBindings
 * clears both bits and then calls e() on the title bar, so the included binding is bound in the
 * same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class ActivityWebBinding extends WebContentBinding {
  /**
   * Sized 5 like the mapped array; slot 1 is given to include_common_title, which is why
   * bindings[1] is cast to TitleBarBaseBinding.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.a(0, new int[] {1}, new int[] {R.layout.include_common_title}, new String[] {"include_common_title"});
    sViewsWithIds = new SparseIntArray();
    // pb_loading is found at index 2 but stored in no field.
    sViewsWithIds.put(R.id.pb_loading, 2);
    sViewsWithIds.put(R.id.fl_web_container, 3);
    sViewsWithIds.put(R.id.fl_ytb_container, 4);
  }

  public long dirtyFlags = -1L;

  public ActivityWebBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityWebBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[3], (FrameLayout) bindings[4], (TitleBarBaseBinding) bindings[1]);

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
    // Work still pending in the included title bar also counts as pending here.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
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
        return onChangeTitleBar((TitleBarBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBaseBinding titleBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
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
    titleBar.e();
  }
}
