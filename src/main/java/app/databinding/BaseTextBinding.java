/*
 * Holds one TextView, tvTitle, as a final field for subclasses whose layout needs only that text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public BaseTextBinding(Object _bindingComponent, View _root,
      TextView tvTitle) {
    super(_bindingComponent, 0, _root);
    this.tvTitle = tvTitle;
  }
}
