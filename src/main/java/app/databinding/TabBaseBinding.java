/*
 * Abstract binding base that holds a shadow card and two page bindings, with layoutFeedback as a
 * second name for searchView. The first constructor casts its typed page arguments and delegates
 * to the second, which assigns all four fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabBaseBinding extends ViewDataBinding
{

public final BaseShadowCardBinding tabView;

public final CommentInputBindingBase searchView;

public final ProgressIndicatorView progressView;

/** The feedback page again, under the name EvaluateDialog reads it by. */
public final CommentInputBindingBase layoutFeedback;

/** Takes the two pages as EvaluateDialogBinding casts them. */
public TabBaseBinding(final Object bindingComponent, final View root, final BaseShadowCardBinding tabView,
        final DialogEvaluateFeedbackBinding searchView, final DialogEvaluateStarBinding progressView) {
    // For non-null arguments, these casts throw ClassCastException unless the objects are also a
    // CommentInputBindingBase and a ProgressIndicatorView.
    this(bindingComponent, root, tabView, (CommentInputBindingBase) searchView, (ProgressIndicatorView) progressView);
}

public TabBaseBinding(final Object bindingComponent, final View root
        , final BaseShadowCardBinding tabView
        , final CommentInputBindingBase searchView
        , final ProgressIndicatorView progressView)
{
    // Passes 3 where the other base classes here pass 0.
    super(bindingComponent, 3, root);
    this.tabView = tabView;
    this.searchView = searchView;
    this.progressView = progressView;
    this.layoutFeedback = searchView;
}

}
