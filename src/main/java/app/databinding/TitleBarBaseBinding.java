/*
 * Abstract binding for a title bar that keeps a back ImageView, a root LinearLayout and a title
 * TextView. Each is also published under several alias fields. All aliases are assigned in the
 * constructor from the same three arguments, so every alias points at the same object as its
 * primary field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBaseBinding extends ViewDataBinding implements IncludeCommonTitleBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvTitleBarTitle;
    /** The same three views under the names the screens read them by. */
    public final ImageView backButton;
    public final ImageView btnBack;
    public final ImageView backIcon;
    public final ImageView backImage;
    public final ImageView back;
    public final LinearLayout llTitleRoot;
    public final LinearLayout clTitle;
    public final TextView titleText;
    public final TextView tvTitle;
    
    public TitleBarBaseBinding(Object _bindingComponent, View _root, ImageView ivBack, LinearLayout llRoot, TextView tvTitleBarTitle) {
        // The fields are final, so the aliases cannot drift apart. A null ivBack, for example,
        // makes all five back aliases null as well.
        super(_bindingComponent, 0, _root);
        this.ivBack = ivBack;
        this.llRoot = llRoot;
        this.tvTitleBarTitle = tvTitleBarTitle;
        this.backButton = ivBack;
        this.btnBack = ivBack;
        this.backIcon = ivBack;
        this.backImage = ivBack;
        this.back = ivBack;
        this.llTitleRoot = llRoot;
        this.clTitle = llRoot;
        this.titleText = tvTitleBarTitle;
        this.tvTitle = tvTitleBarTitle;
    }
}
