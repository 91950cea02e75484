/*
 * Abstract playlist header binding that exposes four distinct views under fourteen fields.
 * batchIcon, ivMore, playAllBtn and sortButton all hold the one ImageView, while playAllLayout,
 * playAllView, btnPlayAll and playAllButton share one LinearLayout. headerContainer, rootLayout,
 * countLayout and toolbarLayout share the root LinearLayout, and numText and countText share one
 * TextView. Any of these names can be read, but each group changes together.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayListHeaderBaseBinding extends ViewDataBinding implements IncludeItemPlayAllBinding {
  public final ImageView batchIcon;
  public final ImageView ivMore;

  public final LinearLayout playAllLayout;

  public final LinearLayout playAllView;

  public final ImageView playAllBtn;

  public final LinearLayout btnPlayAll;

  public final LinearLayout playAllButton;

  public final ImageView sortButton;

  public final LinearLayout headerContainer;

  public final LinearLayout rootLayout;

  public final LinearLayout countLayout;

  public final LinearLayout toolbarLayout;

  public final TextView numText;

  public final TextView countText;

  public PlayListHeaderBaseBinding(Object _bindingComponent, View _root,
      ImageView batchIcon, LinearLayout playAllLayout, LinearLayout rootLayout,
      TextView numText) {
    super(_bindingComponent, 0, _root);
    this.batchIcon = batchIcon;
    this.ivMore = this.batchIcon;
    this.playAllLayout = playAllLayout;
    this.playAllView = this.playAllLayout;
    this.playAllBtn = this.batchIcon;
    this.btnPlayAll = this.playAllLayout;
    this.playAllButton = this.playAllLayout;
    this.sortButton = this.batchIcon;
    this.headerContainer = rootLayout;
    this.rootLayout = rootLayout;
    this.countLayout = this.rootLayout;
    this.toolbarLayout = this.rootLayout;
    this.numText = numText;
    this.countText = this.numText;
  }
}
