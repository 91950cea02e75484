/*
 * Binds the settings screen: a root LinearLayout with an included title bar at slot 1, and
 * feedback, cache-cleaning, cache-size, privacy, protocol, about-us and container views at slots 2
 * to 8. The constructor passes the title bar binding and the seven views to SettingsBaseBinding,
 * links the title bar back to this binding, clears the root's layout tag and invalidates both
 * bindings. Bit 0x1 records a title bar change and 0x2 a full invalidation; executeBindings clears
 * both and calls e() on the title bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class SettingsBinding extends SettingsBaseBinding {
  public static final IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1;

  static {
    includes = new IncludedLayouts(9);
    final String[] layoutNames = new String[] {"include_common_title"};
    final int[] layoutIds = new int[] {R.layout.include_common_title};
    // the title bar is included at binding index 1 of the root
    includes.a(0, new int[] {1}, layoutIds, layoutNames);
    // Slot 1 is taken by the include, so the views with ids start at 2; the two tables must not
    // share a slot.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_feedback, 2);
    viewsWithIds.put(R.id.ll_clean_cache, 3);
    viewsWithIds.put(R.id.tv_cache_size, 4);
    viewsWithIds.put(R.id.tv_privacy, 5);
    viewsWithIds.put(R.id.tv_protocol, 6);
    viewsWithIds.put(R.id.tv_about_us, 7);
    viewsWithIds.put(R.id.fl_ytb_container, 8);
  }

  public SettingsBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order: slot 8 comes first, and tv_about_us (slot
    // 7) comes before tv_cache_size (slot 4).
    super(bindingComponent, root, (FrameLayout) bindings[8], (IncludeCommonTitleBinding) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]);
    // the included title bar reports to this binding
    if (titleBar != null) {
      titleBar.mContainingBinding = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    titleBar.e();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The title bar's pending work counts as this screen's, so callers need only check the outer
    // binding.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
            dirtyFlags = 2;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final boolean l(int localFieldId, int fieldId, Object object) {
    // Only localFieldId 0, the title bar, is handled; any other id returns false and sets no bit.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((IncludeCommonTitleBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for any change of the included binding
  private boolean onChangeTitleBar(IncludeCommonTitleBinding titleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
