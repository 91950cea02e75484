/*
 * Abstract binding for a tabbed screen that stores a DslTabLayout, a title TextView and a
 * ViewPager2 exactly as given, declaring zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public abstract class MainTabBaseBinding extends ViewDataBinding {
  public final DslTabLayout tabLayout;

  public final TextView titleView;

  public final ViewPager2 viewPager;

  public MainTabBaseBinding(Object _bindingComponent, View _root,
      DslTabLayout tabLayout, TextView titleView, ViewPager2 viewPager) {
    super(_bindingComponent, 0, _root);
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}
