package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayListHeaderBaseBinding extends ViewDataBinding {
  public final ImageView batchIcon;

  public final LinearLayout playAllLayout;

  public final LinearLayout rootLayout;

  public final TextView numText;

  public PlayListHeaderBaseBinding(Object _bindingComponent, View _root,
      ImageView batchIcon, LinearLayout playAllLayout, LinearLayout rootLayout,
      TextView numText) {
    // Local field count 0: this layout observes no objects or included bindings, unlike
    // WebContentBinding's single slot.
    super(_bindingComponent, 0, _root);
    this.batchIcon = batchIcon;
    this.playAllLayout = playAllLayout;
    this.rootLayout = rootLayout;
    this.numText = numText;
  }
}
