/*
 * Binds a radio list item. mapBindings fills ten slots, the LinearLayout root at 0 and nine ids at
 * 1 to 9, including ll_item, two cover images, title and name texts and tv_close. Only the root
 * reaches ItemBaseBinding, where it is stored as llRoot. Without variables or observed fields,
 * invalidateAll sets dirtyFlags to 1 and schedules a rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class RadioItemBinding extends ItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_item, 1);
    sViewsWithIds.put(R.id.iv_cover_music, 2);
    sViewsWithIds.put(R.id.iv_cover, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_youtube_flag, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.ll_artist, 7);
    sViewsWithIds.put(R.id.ll_album, 8);
    sViewsWithIds.put(R.id.tv_close, 9);
  }

  public long dirtyFlags = -1L;

  public RadioItemBinding(View root, DataBindingComponent bindingComponent) {
    // Size 10 is the root plus the nine entries in sViewsWithIds; slots 1 to 9 are filled but
    // never read by this class.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private RadioItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]);

    // llRoot is the slot 0 view, so this clears the mapping tag on the layout root.
    this.llRoot.setTag(null);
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
