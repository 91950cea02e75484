package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

/**
 * Holds the two shadow cards, their label and the root row. All fields are final and are set once
 * in the constructor.
 */
public abstract class BaseShadowCardBinding extends ViewDataBinding {
  public final LinearLayout llRoot;

  public final ShadowLayout slFirst;

  public final ShadowLayout slSecond;

  public final TextView tvLabel;

  public BaseShadowCardBinding(Object _bindingComponent, View _root,
      LinearLayout llRoot, ShadowLayout slFirst, ShadowLayout slSecond, TextView tvLabel) {
    super(_bindingComponent, 0, _root);
    this.llRoot = llRoot;
    this.slFirst = slFirst;
    this.slSecond = slSecond;
    this.tvLabel = tvLabel;
  }
}
