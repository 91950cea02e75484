/*
 * Binds a horizontal section under a root LinearLayout. The constructor walks the tree into a
 * seven-slot array covering the title row, its two texts, the watch-all text, a status view and a
 * list, and gives the parent constructor just the component and root. One dirty bit, set by
 * invalidateAll and cleared by executeBindings, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class HorizontalSectionBinding2 extends AbstractBaseBinding {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.ll_title, 1);
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(R.id.tv_sub_title, 3);
    viewsWithIds.put(R.id.tv_watch_all, 4);
    viewsWithIds.put(R.id.multiple_view, 5);
    viewsWithIds.put(R.id.rv_list, 6);
  }

  public HorizontalSectionBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }

  private HorizontalSectionBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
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
            // The flag becomes 1 here, replacing the initial -1; hasPendingBindings then reports
            // true until executeBindings runs.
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
