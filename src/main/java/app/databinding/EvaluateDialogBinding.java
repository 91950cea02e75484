/*
 * Binds an evaluation dialog built from three included layouts, the choose, star and feedback
 * layouts, under a root FrameLayout. The constructor takes slots 1 to 3 as the included bindings,
 * links each one back to this binding, then invalidates everything. Dirty bits 0x1, 0x2 and 0x4
 * track changes of the three includes, and 0x8 marks a full invalidation. executeBindings clears
 * all of them and then calls e() on each include, and hasPendingBindings asks each include as
 * well.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratabex.cnmusic.R;

public final class EvaluateDialogBinding extends TabBaseBinding {
  public static final IncludedLayouts includes;

  public long dirtyFlags = -1;

  static {
    includes = new IncludedLayouts(4);
    final String[] layoutNames = new String[] {"dialog_evaluate_choose",
    "dialog_evaluate_star",
    "dialog_evaluate_feedback"};
    final int[] layoutIds = new int[] {R.layout.dialog_evaluate_choose,
      R.layout.dialog_evaluate_star,
      R.layout.dialog_evaluate_feedback};
    // the three included layouts sit at binding indexes 1 to 3 of the root
    includes.a(0, new int[] {1, 2, 3}, layoutIds, layoutNames);
  }

  public EvaluateDialogBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, null));
  }

  private EvaluateDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (BaseShadowCardBinding) bindings[1],
        (DialogEvaluateFeedbackBinding) bindings[3], (DialogEvaluateStarBinding) bindings[2]);
    // the included bindings report to this one
    if (tabView != null) {
      // With mContainingBinding set, a rebind requested by an included binding is forwarded to
      // this binding, so one pass covers all four.
      tabView.mContainingBinding = this;
    }
    if (searchView != null) {
      searchView.mContainingBinding = this;
    }
    if (progressView != null) {
      progressView.mContainingBinding = this;
    }
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    tabView.e();
    progressView.e();
    searchView.e();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending include keeps the dialog pending even when this binding's own flags are 0.
    if (tabView.hasPendingBindings()) {
      return true;
    }
    if (progressView.hasPendingBindings()) {
      return true;
    }
    if (searchView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
            // Bit 0x8 lies above the three per-include bits, so a full invalidation stays distinct
            // from a single change. After this line the flags read 8, and a later star-layout
            // change ORs in 0x2 to give 10.
            dirtyFlags = 8;
    }
    tabView.invalidateAll();
    progressView.invalidateAll();
    searchView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final boolean l(int localFieldId, int fieldId, Object object) {
    // localFieldId picks the include: 0 is tabView (choose), 1 is progressView (star) and 2 is
    // searchView (feedback). Any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTabView((BaseShadowCardBinding) object, fieldId);
      case 1 :
        return onChangeProgressView((DialogEvaluateStarBinding) object, fieldId);
      case 2 :
        return onChangeSearchView((DialogEvaluateFeedbackBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for any change of the included binding
  private boolean onChangeTabView(BaseShadowCardBinding tabView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProgressView(DialogEvaluateStarBinding progressView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchView(DialogEvaluateFeedbackBinding searchView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
}
