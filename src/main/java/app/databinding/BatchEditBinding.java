/*
 * Binds the batch-edit layout. The constructor maps the root LinearLayout and nine views with ids
 * into a ten-slot array, passes those nine to BaseBatchEditBinding, clears the root's layout tag
 * and stores itself as the root's R.id.dataBinding tag. One dirty bit is the whole binding state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.cnmusic.R;

public final class BatchEditBinding extends BaseBatchEditBinding {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1;

  static {
    // Slots 1 to 9 are fixed here; the size 10 passed to mapBindings must cover the highest slot
    // plus the root at 0.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_back, 1);
    viewsWithIds.put(R.id.tv_title_bar_title, 2);
    viewsWithIds.put(R.id.iv_select_all, 3);
    viewsWithIds.put(R.id.tv_done, 4);
    viewsWithIds.put(R.id.rv_list, 5);
    viewsWithIds.put(R.id.ll_batch_play_next, 6);
    viewsWithIds.put(R.id.ll_batch_add, 7);
    viewsWithIds.put(R.id.ll_batch_delete, 8);
    viewsWithIds.put(R.id.fl_ytb_container, 9);
  }

  public BatchEditBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
  }

  private BatchEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, so the slots are out of sequence:
    // fl_ytb_container (slot 9) comes first, and ll_batch_play_next (slot 6) arrives as
    // llPlayNext.
    super(bindingComponent, root, (FrameLayout) bindings[9], (ImageView) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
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
