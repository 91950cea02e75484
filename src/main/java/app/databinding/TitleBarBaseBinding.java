package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the title bar's back button, root and title views.
 */
public abstract class TitleBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvTitleBarTitle;
    
    public TitleBarBaseBinding(Object _bindingComponent, View _root, ImageView ivBack, LinearLayout llRoot, TextView tvTitleBarTitle) {
        // Passes 0 observed local fields, so subclasses never receive a field change for this
        // binding.
        super(_bindingComponent, 0, _root);
        this.ivBack = ivBack;
        this.llRoot = llRoot;
        this.tvTitleBarTitle = tvTitleBarTitle;
    }
}
