/*
 * Binding for a cover-and-title item whose ConstraintLayout root is handed to
 * ConstraintLayoutBinding as rootLayout. iv_cover and tv_title are mapped to indexes 1 and 2, yet
 * neither is assigned to a field. With no variables or observed fields, invalidateAll only sets
 * dirtyFlags to 1 and schedules a rebind, and executeBindings only resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class CoverTitleItemBinding extends ConstraintLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  public long dirtyFlags = -1L;

  public CoverTitleItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CoverTitleItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]);

    // Clears the tag data binding read while mapping the root, then stores this binding under
    // R.id.dataBinding so it can be looked up from the root view.
    this.rootLayout.setTag(null);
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
