/*
 * Holds the alarm-clock screen's views in final fields that the constructor sets once, with no
 * observed fields for ViewDataBinding. Each parameter goes to the field of the same name in the
 * same order. The title bar is a nested binding object rather than a view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

/**
 * Base of the radio alarm-clock screen: title bar, the station row (icon, name, tags, country and
 * flag), the weekday list, the time wheel and the save button (clockRow).
 */
public abstract class TimeWheelBindingBase extends ViewDataBinding {
    public final FrameLayout contentContainer;
    /**
     * A nested binding for the included title bar; its views are reached through titleBar's own
     * fields.
     */
    public final TitleBarBaseBinding titleBar;
    public final ImageView icon;
    public final ImageView countryIcon;
    public final RecyclerView weekList;
    public final TimeWheelLayout timeWheel;
    public final TextView countryName;
    public final TextView tags;
    public final TextView stationName;
    public final TextView clockRow;

    public TimeWheelBindingBase(Object bindingComponent, View root, FrameLayout contentContainer,
            TitleBarBaseBinding titleBar, ImageView icon, ImageView countryIcon, RecyclerView weekList,
            TimeWheelLayout timeWheel, TextView countryName, TextView tags, TextView stationName, TextView clockRow) {
        super(bindingComponent, root, 0);
        this.contentContainer = contentContainer;
        this.titleBar = titleBar;
        this.icon = icon;
        this.countryIcon = countryIcon;
        this.weekList = weekList;
        this.timeWheel = timeWheel;
        this.countryName = countryName;
        this.tags = tags;
        this.stationName = stationName;
        this.clockRow = clockRow;
    }
}
