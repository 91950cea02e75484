/*
 * Abstract base that holds a tabbed pager screen's views: a container frame, the included title
 * binding, a tab layout and a ViewPager2. The container and the pager are each exposed under two
 * field names that refer to the same object, so code may use either name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    public final FrameLayout flContainer;

    /**
     * Alias of flContainer; both fields name the same frame.
     */
    public final FrameLayout flYtbContainer;
    public final TitleBarBaseBinding commonTitle;
    public final DslTabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * Alias of viewPager; both fields name the same pager.
     */
    public final ViewPager2 vpLayout;

    public TabPagerBaseBinding(Object bindingComponent, View root
        , FrameLayout flContainer
        , TitleBarBaseBinding commonTitle
        , DslTabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(bindingComponent, 1, root);
        this.flContainer = flContainer;
        this.flYtbContainer = this.flContainer;
        this.commonTitle = commonTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.vpLayout = this.viewPager;
    }

}
