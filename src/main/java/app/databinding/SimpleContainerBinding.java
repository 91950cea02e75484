/*
 * Binds a layout made only of a root LinearLayout. mapBindings is asked for one slot with no
 * include or id tables, and slot 0 goes straight to ItemBaseBinding. The constructor clears the
 * root's layout tag, stores itself under R.id.dataBinding and invalidates; a single dirty bit,
 * cleared by executeBindings, is all its state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class SimpleContainerBinding extends ItemBaseBinding {
  public long dirtyFlags = -1;

  public SimpleContainerBinding(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root,
        (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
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
