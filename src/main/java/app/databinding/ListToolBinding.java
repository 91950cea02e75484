/*
 * Binds a list layout whose root is a MultipleStatusView wrapping a title row, a counter, a batch
 * button and a RecyclerView. The constructor maps five slots and passes them to BaseListBinding,
 * which also exposes them under alias names, then clears the root's layout tag and stores itself
 * on the root. Its only state is one dirty bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.dratabex.cnmusic.R;

public final class ListToolBinding extends BaseListBinding {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.ll_tool_title, 1);
    viewsWithIds.put(R.id.tv_num, 2);
    viewsWithIds.put(R.id.iv_batch, 3);
    viewsWithIds.put(R.id.rv_list, 4);
  }

  public ListToolBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private ListToolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[3], (LinearLayout) bindings[1], (MultipleStatusView) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[2]);
    // multipleStatusView is slot 0, the root itself, so this clears the root's tag; statusView
    // names the same view.
    multipleStatusView.setTag(null);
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
    // Any variable id is accepted and its value discarded; every call returns true.
    return true;
  }

  @Override
  public final boolean l(int localFieldId, int fieldId, Object object) {
    return false;
  }

}
