/*
 * Abstract binding base that holds an ad banner's three views, a native ad container, an action
 * text and a shaped frame, as public final fields assigned once by its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratabex.popmusic.ui.custom.AdmobNativeFrameLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class AdBannerBaseBinding extends ViewDataBinding
{

public final AdmobNativeFrameLayout adContainer;

public final ShapeTextView actionText;

public final ShapeFrameLayout shapeContainer;

public AdBannerBaseBinding(final Object bindingComponent, final View root
        , final AdmobNativeFrameLayout adContainer
        , final ShapeTextView actionText
        , final ShapeFrameLayout shapeContainer)
{
    // The second argument is 0 here, as in RootBaseBinding and TitleBarBaseBinding2; the fields
    // are assigned only after this super call returns.
    super(bindingComponent, 0, root);
    this.adContainer = adContainer;
    this.actionText = actionText;
    this.shapeContainer = shapeContainer;
}

}
