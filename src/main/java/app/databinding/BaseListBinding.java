/*
 * Holds the views of a list screen: a tool title row, a counter, a batch button and a status view
 * around a RecyclerView. Four fields are second names for view objects already stored, so code
 * written against either name reaches one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class BaseListBinding extends ViewDataBinding {
  public final ImageView ivBatch;
  public final ImageView btnAction;

  public final LinearLayout llToolTitle;

  public final LinearLayout llHeader;

  public final MultipleStatusView multipleStatusView;

  public final MultipleStatusView statusView;

  public final RecyclerView rvList;

  public final TextView tvNum;

  public final TextView tvAlbumNum;

  public BaseListBinding(Object _bindingComponent, View _root,
      ImageView ivBatch, LinearLayout llToolTitle, MultipleStatusView multipleStatusView,
      RecyclerView rvList, TextView tvNum) {
    super(_bindingComponent, 0, _root);
    this.ivBatch = ivBatch;
    // btnAction, llHeader, statusView and tvAlbumNum each copy the field set just before them, so
    // changing either name's view changes both.
    this.btnAction = this.ivBatch;
    this.llToolTitle = llToolTitle;
    this.llHeader = this.llToolTitle;
    this.multipleStatusView = multipleStatusView;
    this.statusView = this.multipleStatusView;
    this.rvList = rvList;
    this.tvNum = tvNum;
    this.tvAlbumNum = this.tvNum;
  }
}
