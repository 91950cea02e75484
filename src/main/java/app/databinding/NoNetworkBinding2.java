/*
 * Binds a no-network view whose root is a NestedScrollView. Slots 1 and 2 hold the
 * empty_no_internet layout and the retry view, and slot 1 is handed to ItemBaseBinding. The
 * constructor clears the root's layout tag, stores itself under R.id.dataBinding and invalidates,
 * leaving one dirty bit for executeBindings to clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class NoNetworkBinding2 extends ItemBaseBinding {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.empty_no_internet, 1);
    viewsWithIds.put(R.id.no_network_retry_view, 2);
  }

  public NoNetworkBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private NoNetworkBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast fixes the type: the view with id empty_no_internet must be a LinearLayout, or
    // construction fails with a ClassCastException.
    super(bindingComponent, root, (LinearLayout) bindings[1]);
    ((NestedScrollView) bindings[0]).setTag(null);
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
