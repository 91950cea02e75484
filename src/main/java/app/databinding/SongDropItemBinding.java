/*
 * Binds a song row with check, thumbnail, name, song count and iv_drop views in slots 1 to 5 under
 * a root LinearLayout. Only the root at slot 0 is given to ItemBaseBinding. The constructor then
 * clears the layout tag through the parent's linearLayout field, stores itself on the root and
 * invalidates. Its one dirty bit is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class SongDropItemBinding extends ItemBaseBinding {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_check, 1);
    viewsWithIds.put(R.id.iv_thumbnail, 2);
    viewsWithIds.put(R.id.tv_name, 3);
    viewsWithIds.put(R.id.tv_song_num, 4);
    viewsWithIds.put(R.id.iv_drop, 5);
  }

  public SongDropItemBinding(View root, DataBindingComponent bindingComponent) {
    // The size 6 covers the root plus the five ids; a slot number of 6 or more in the table would
    // fall outside the array.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  private SongDropItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]);
    linearLayout.setTag(null);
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
