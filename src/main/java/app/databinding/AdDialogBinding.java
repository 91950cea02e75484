/*
 * Binds a dialog whose root FrameLayout holds an ad container and two shape-styled controls. The
 * constructor maps the view tree into a four-slot array, passes three of the views to
 * AdBannerBaseBinding, clears the root's layout tag, stores itself as the root's R.id.dataBinding
 * tag and invalidates. One dirty bit is the only state: invalidateAll sets it, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.AdmobNativeFrameLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

public final class AdDialogBinding extends AdBannerBaseBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root itself.
   */
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.fl_native_ad_container, 1);
    viewsWithIds.put(R.id.tv_finish, 2);
    viewsWithIds.put(R.id.tv_cancel, 3);
  }

  public AdDialogBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private AdDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order: slot 3 (tv_cancel) is
    // passed before slot 2 (tv_finish).
    super(bindingComponent, root, (AdmobNativeFrameLayout) bindings[1], (ShapeTextView) bindings[3], (ShapeFrameLayout) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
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
            dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final boolean l(int localFieldId, int fieldId, Object object) {
    return false;
  }

}
