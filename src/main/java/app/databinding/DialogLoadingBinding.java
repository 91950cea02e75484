/*
 * Binds the loading dialog layout. mapBindings finds the FrameLayout root, the ll_content
 * CardView, the loading_bar ProgressBar and the loading_text TextView, and the first
 * DialogLoadingBaseBinding constructor stores the last three with zero observed fields. No
 * variables exist, so the binding work amounts to invalidateAll setting dirtyFlags to 1 and
 * executeBindings setting it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class DialogLoadingBinding extends DialogLoadingBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_content, 1);
    sViewsWithIds.put(R.id.loading_bar, 2);
    sViewsWithIds.put(R.id.loading_text, 3);
  }

  public long dirtyFlags = -1L;

  public DialogLoadingBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogLoadingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The CardView is passed in as contentView, so rootLayout also points at the card rather than
    // at the FrameLayout in slot 0.
    super(bindingComponent, root, 0, (CardView) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[3]);

    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, so every field is assigned before a rebind is scheduled.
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
