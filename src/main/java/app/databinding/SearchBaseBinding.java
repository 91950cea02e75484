/*
 * Keeps the search screen's views as final fields that the constructor sets once, with no observed
 * fields for ViewDataBinding to track. etSearch and searchEdit hold the same EditText, so either
 * name reaches the one search box.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

/**
 * Base of the search screen: back, search box with clear and search buttons, the result tabs and
 * pager, and the player container.
 */
public abstract class SearchBaseBinding extends ViewDataBinding {
    public final EditText etSearch;
    /**
     * Filled from the etSearch argument rather than a parameter of its own, so a text or listener
     * change through it acts on the same box as etSearch.
     */
    public final EditText searchEdit;
    public final FrameLayout flYtbContainer;
    public final ImageView btnBack;
    public final ImageView btnClear;
    public final ImageView btnSearch;
    public final DslTabLayout tabLayout;
    public final ViewPager2 vpLayout;

    public SearchBaseBinding(Object bindingComponent, View root, EditText etSearch, FrameLayout flYtbContainer,
            ImageView btnBack, ImageView btnClear, ImageView btnSearch, DslTabLayout tabLayout, ViewPager2 vpLayout) {
        super(bindingComponent, root, 0);
        this.etSearch = etSearch;
        this.searchEdit = etSearch;
        this.flYtbContainer = flYtbContainer;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.btnSearch = btnSearch;
        this.tabLayout = tabLayout;
        this.vpLayout = vpLayout;
    }
}
