/*
 * Abstract holder of the settings screen's view references. A concrete binding inflates the layout
 * and passes the views to the constructor, which only stores them.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.TitleBarBaseBinding;

/**
 * The settings screen's views under the names SettingActivity reads: title bar, the cache row and
 * size, and the feedback, rate, update and about rows. The layout's privacy and agreement rows
 * are the ones it calls llRate and llUpdate.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TitleBarBaseBinding includeTitle;
    /**
     * Same object as includeTitle: it is assigned from that argument, not passed separately, so
     * both names reach one title bar binding.
     */
    public final TitleBarBaseBinding titleBar;
    /**
     * The cache row is a LinearLayout; the other rows are plain TextViews.
     */
    public final LinearLayout llClearCache;
    public final TextView llAbout;
    public final TextView tvCacheSize;
    public final TextView llFeedback;
    public final TextView llRate;
    public final TextView llUpdate;

    protected ActivitySettingBinding(Object bindingComponent, View root, FrameLayout container,
            TitleBarBaseBinding includeTitle, LinearLayout llClearCache, TextView llAbout, TextView tvCacheSize,
            TextView llFeedback, TextView llRate, TextView llUpdate) {
        // Passes zero observable fields, so no data change triggers a rebind from here.
        super(bindingComponent, root, 0);
        this.container = container;
        this.includeTitle = includeTitle;
        this.titleBar = includeTitle;
        this.llClearCache = llClearCache;
        this.llAbout = llAbout;
        this.tvCacheSize = tvCacheSize;
        this.llFeedback = llFeedback;
        this.llRate = llRate;
        this.llUpdate = llUpdate;
    }
}
