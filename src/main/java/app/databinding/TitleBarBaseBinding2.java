/*
 * Abstract binding base that holds a title bar's back icon and title text together with a
 * ViewPager2 and a frame container, all as public final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class TitleBarBaseBinding2 extends ViewDataBinding
{

public final FrameLayout flYtbContainer;

public final ImageView ivBack;

public final TextView tvTitleBarTitle;

public final ViewPager2 vpLayout;

public TitleBarBaseBinding2(final Object bindingComponent, final View root
        , final FrameLayout flYtbContainer
        , final ImageView ivBack
        , final TextView tvTitleBarTitle
        , final ViewPager2 vpLayout)
{
    // The second argument, 0, matches RootBaseBinding and AdBannerBaseBinding; the fields are
    // assigned only after this call.
    super(bindingComponent, 0, root);
    this.flYtbContainer = flYtbContainer;
    this.ivBack = ivBack;
    this.tvTitleBarTitle = tvTitleBarTitle;
    this.vpLayout = vpLayout;
}

}
