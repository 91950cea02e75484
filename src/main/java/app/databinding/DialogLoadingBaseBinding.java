/*
 * Abstract holder for a loading dialog's views, with three constructors for layouts whose views
 * differ in type. In every constructor rootLayout is set to the same object as contentView, so the
 * two names always refer to one view. loadingText is typed Object, so callers must cast it before
 * use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLoadingBaseBinding extends ViewDataBinding {
  public final View contentView;
  public final View rootLayout;

  public final View loadingBar;

  public final Object loadingText;

  /**
   * This is the only constructor that takes the observed-field count from its caller; the other
   * two pass 0.
   */
  public DialogLoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView, View loadingBar, Object loadingText) {
    super(_bindingComponent, _localFieldCount, _root);
    this.contentView = contentView;
    this.rootLayout = this.contentView;
    this.loadingBar = loadingBar;
    this.loadingText = loadingText;
  }

  /**
   * Argument order differs from field order: the first TextView becomes loadingText, the second
   * becomes contentView and rootLayout, and the third becomes loadingBar.
   */
  public DialogLoadingBaseBinding(Object _bindingComponent, View _root,
      TextView loadingText, TextView contentView, TextView loadingBar) {
    super(_bindingComponent, 0, _root);
    this.loadingText = loadingText;
    this.contentView = contentView;
    this.rootLayout = this.contentView;
    this.loadingBar = loadingBar;
  }

  public DialogLoadingBaseBinding(Object _bindingComponent, View _root,
      LinearLayout contentView, TextView loadingText, TextView loadingBar) {
    super(_bindingComponent, 0, _root);
    this.contentView = contentView;
    this.rootLayout = this.contentView;
    this.loadingText = loadingText;
    this.loadingBar = loadingBar;
  }
}
