/*
 * Binds a list item whose root is a ConstraintLayout, with the thumbnail and artist name views
 * mapped to slots 1 and 2. Only the root is passed to the parent. The constructor then clears the
 * root's layout tag, stores itself under R.id.dataBinding on the root and calls invalidateAll, so
 * a first executeBindings is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class ArtistItemBinding extends ConstraintLayoutBinding {
  public static final SparseIntArray viewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 1 before the
   * object is handed out.
   */
  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_thumbnail, 1);
    viewsWithIds.put(R.id.tv_artist_name, 2);
  }

  public ArtistItemBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private ArtistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]);
    constraintLayout.setTag(null);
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
    // Returns true for any variable id without storing the value.
    return true;
  }

  @Override
  public final boolean l(int localFieldId, int fieldId, Object object) {
    return false;
  }

}
