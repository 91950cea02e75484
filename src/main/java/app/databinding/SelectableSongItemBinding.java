/*
 * Binds a selectable song row: a root LinearLayout with thumbnail, name, count and check views in
 * slots 1 to 4. Slot 0, the root, is passed to TextOrLayoutBinding. The constructor then clears a
 * layout tag through the parent's contentView field, stores itself on the root and invalidates,
 * and the single dirty bit is all its binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class SelectableSongItemBinding extends TextOrLayoutBinding {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_thumbnail, 1);
    viewsWithIds.put(R.id.tv_name, 2);
    viewsWithIds.put(R.id.tv_num, 3);
    viewsWithIds.put(R.id.iv_check, 4);
  }

  public SelectableSongItemBinding(View root,
      DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private SelectableSongItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, so the layout's top view must be a LinearLayout for this cast to
    // succeed.
    super(bindingComponent, root, (LinearLayout) bindings[0]);
    ((LinearLayout) contentView).setTag(null);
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
            // The flag is set to 1 here, replacing the initial -1, so it is a single bit from then
            // on.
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
