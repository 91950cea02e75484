/*
 * Abstract binding holding two FrameLayout containers and the included title bar's binding, and
 * declaring one observed local field to ViewDataBinding, which subclasses such as
 * ActivityWebBinding handle as the title bar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {
  public final FrameLayout webContainer;

  public final FrameLayout ytbContainer;

  public final TitleBarBaseBinding titleBar;

  public WebContentBinding(Object _bindingComponent, View _root,
      FrameLayout webContainer, FrameLayout ytbContainer, TitleBarBaseBinding titleBar) {
    super(_bindingComponent, 1, _root);
    this.webContainer = webContainer;
    this.ytbContainer = ytbContainer;
    this.titleBar = titleBar;
  }
}
