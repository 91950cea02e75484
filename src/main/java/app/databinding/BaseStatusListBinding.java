/*
 * Holds a MultipleStatusView and a RecyclerView as final fields; subclasses locate both views and
 * pass them in, and nothing else is stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class BaseStatusListBinding extends ViewDataBinding {
  public final MultipleStatusView multipleStatusView;

  public final RecyclerView rvList;

  public BaseStatusListBinding(Object _bindingComponent, View _root,
      MultipleStatusView multipleStatusView, RecyclerView rvList) {
    super(_bindingComponent, 0, _root);
    this.multipleStatusView = multipleStatusView;
    this.rvList = rvList;
  }
}
