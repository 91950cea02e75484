/*
 * Binds the playlist header layout: the LinearLayout root at 0, ll_play_all at 1, tv_num at 2 and
 * iv_batch at 3 are handed to PlayListHeaderBaseBinding, which spreads them across its aliased
 * fields. There are no variables or observed fields. invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, and executeBindings only resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class PlayListHeaderBinding extends PlayListHeaderBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_play_all, 1);
    sViewsWithIds.put(R.id.tv_num, 2);
    sViewsWithIds.put(R.id.iv_batch, 3);
  }

  public long dirtyFlags = -1L;

  public PlayListHeaderBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PlayListHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the base order of icon, play-all row, root and count text, so the slots are
    // read as 3, 1, 0, 2.
    super(bindingComponent, root, (ImageView) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);

    // rootLayout is the slot 0 view, so this clears the tag mapping read from the layout root.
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
