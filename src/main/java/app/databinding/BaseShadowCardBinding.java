/*
 * Holds a card with a label and two shadow-styled buttons inside a LinearLayout. Each view is
 * exposed under two names pointing to one object: container, btnConfirm, btnCancel and tvTitle
 * repeat llRoot, slFirst, slSecond and tvLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

public abstract class BaseShadowCardBinding extends ViewDataBinding {
  public final LinearLayout llRoot;
  public final LinearLayout container;

  public final ShadowLayout slFirst;

  public final ShadowLayout btnConfirm;

  public final ShadowLayout slSecond;

  public final ShadowLayout btnCancel;

  public final TextView tvLabel;

  public final TextView tvTitle;

  public BaseShadowCardBinding(Object _bindingComponent, View _root,
      LinearLayout llRoot, ShadowLayout slFirst, ShadowLayout slSecond, TextView tvLabel) {
    super(_bindingComponent, 0, _root);
    this.llRoot = llRoot;
    // Aliases are copied from the stored field, and as every field is final, both names stay the
    // same object.
    this.container = this.llRoot;
    this.slFirst = slFirst;
    this.btnConfirm = this.slFirst;
    this.slSecond = slSecond;
    this.btnCancel = this.slSecond;
    this.tvLabel = tvLabel;
    this.tvTitle = this.tvLabel;
  }
}
