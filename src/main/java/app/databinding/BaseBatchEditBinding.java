/*
 * Holds the views of a batch-editing screen: title bar controls, the item list, three batch action
 * rows and a container frame. Subclasses look the views up and pass them to the constructor, which
 * keeps each one in a final field so callers reach them without another lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseBatchEditBinding extends ViewDataBinding {
  public final FrameLayout flYtbContainer;

  public final ImageView ivBack;

  public final ImageView ivSelectAll;

  public final LinearLayout llBatchAdd;

  public final LinearLayout llBatchDelete;

  public final LinearLayout llBatchPlayNext;

  public final RecyclerView rvList;

  public final TextView tvDone;

  public final TextView tvTitleBarTitle;

  public BaseBatchEditBinding(Object _bindingComponent, View _root,
      FrameLayout flYtbContainer, ImageView ivBack, ImageView ivSelectAll, LinearLayout llBatchAdd,
      LinearLayout llBatchDelete, LinearLayout llPlayNext, RecyclerView rvList, TextView tvDone,
      TextView tvTitleBarTitle) {
    super(_bindingComponent, 0, _root);
    this.flYtbContainer = flYtbContainer;
    this.ivBack = ivBack;
    this.ivSelectAll = ivSelectAll;
    this.llBatchAdd = llBatchAdd;
    this.llBatchDelete = llBatchDelete;
    // The parameter llPlayNext lands in llBatchPlayNext; the names differ but it is the same view.
    this.llBatchPlayNext = llPlayNext;
    this.rvList = rvList;
    this.tvDone = tvDone;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }
}
