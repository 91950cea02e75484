/*
 * Holds the radio countdown screen's views as final fields that the constructor sets once, for a
 * subclass to fill and screens to read. The 0 passed to ViewDataBinding means no observed fields,
 * so nothing here triggers a rebind. timeWheel and timePicker are two names for one wheel object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratabex.popmusic.ui.custom.HorizontalRecyclerView;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;

/**
 * Base of the radio countdown screen: title bar, the station row (icon, name, tags, country and
 * flag), the preset times, the minutes wheel (also timePicker) and the confirm button.
 */
public abstract class RadioTimeBaseBinding extends ViewDataBinding {
    public final FrameLayout contentContainer;
    public final TitleBarBaseBinding titleBar;
    public final ImageView ivStationIcon;
    public final ImageView ivCountryIcon;
    public final HorizontalRecyclerView rvTime;
    public final NumberWheelLayout timeWheel;
    /**
     * Not a constructor parameter: it gets the timeWheel argument, so both fields point to the
     * same NumberWheelLayout and a setting made through one shows through the other.
     */
    public final NumberWheelLayout timePicker;
    public final TextView tvCountry;
    public final TextView tvTags;
    public final TextView tvStationName;
    public final TextView btnConfirm;

    public RadioTimeBaseBinding(Object bindingComponent, View root, FrameLayout contentContainer,
            TitleBarBaseBinding titleBar, ImageView ivStationIcon, ImageView ivCountryIcon, HorizontalRecyclerView rvTime,
            NumberWheelLayout timeWheel, TextView tvCountry, TextView tvTags, TextView tvStationName,
            TextView btnConfirm) {
        super(bindingComponent, root, 0);
        this.contentContainer = contentContainer;
        this.titleBar = titleBar;
        this.ivStationIcon = ivStationIcon;
        this.ivCountryIcon = ivCountryIcon;
        this.rvTime = rvTime;
        this.timeWheel = timeWheel;
        this.timePicker = timeWheel;
        this.tvCountry = tvCountry;
        this.tvTags = tvTags;
        this.tvStationName = tvStationName;
        this.btnConfirm = btnConfirm;
    }
}
