/*
 * Binds a refreshable list layout: the MusicSwipeRefreshLayout root at index 0, a
 * MultipleStatusView at 1 and a RecyclerView at 2 are passed to FragmentRefreshListBaseBinding. No
 * variables or observed fields exist, so the dirty flag alone tracks binding state. invalidateAll
 * sets it to 1 and schedules a rebind, and executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;
import com.dratabex.popmusic.ui.custom.MusicSwipeRefreshLayout;

public final class MultipleListBinding2 extends FragmentRefreshListBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.multiple_view, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
  }

  public long dirtyFlags = -1L;

  public MultipleListBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private MultipleListBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The arguments run status view, list, then the root refresh layout, so the slots are read in
    // the order 1, 2, 0 rather than in sequence.
    super(bindingComponent, root, (MultipleStatusView) bindings[1], (RecyclerView) bindings[2], (MusicSwipeRefreshLayout) bindings[0]);

    // swipeRefresh holds slot 0, so this clears the root's mapping tag.
    this.swipeRefresh.setTag(null);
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
