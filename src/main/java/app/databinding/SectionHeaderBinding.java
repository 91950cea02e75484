/*
 * Binds a section header with a title and a watch-all text under a root LinearLayout. Mapping
 * fills three slots, and only the watch-all TextView at slot 2 is passed to RootBaseBinding. The
 * constructor clears the root's layout tag, stores itself under R.id.dataBinding and invalidates,
 * so hasPendingBindings is true until executeBindings resets the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class SectionHeaderBinding extends RootBaseBinding {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_title, 1);
    viewsWithIds.put(R.id.tv_watch_all, 2);
  }

  public SectionHeaderBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private SectionHeaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is R.id.tv_watch_all per the static table; renumbering that table changes which view
    // this cast receives.
    super(bindingComponent, root, (TextView) bindings[2]);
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
