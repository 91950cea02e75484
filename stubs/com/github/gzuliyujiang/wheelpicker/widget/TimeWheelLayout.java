// Stand-in for AndroidPicker's TimeWheelLayout (com.github.gzuliyujiang.wheelpicker), which no
// registry serves: hour and minute wheels (platform NumberPickers) limited to a range, reporting
// the time selected.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;

import time.TimeValue;

public class TimeWheelLayout extends LinearLayout {
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private OnTimeSelectedListener onTimeSelectedListener;

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        hourWheel = new NumberPicker(context);
        minuteWheel = new NumberPicker(context);
        hourWheel.setMaxValue(23);
        minuteWheel.setMaxValue(59);
        addView(hourWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(minuteWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) -> {
            if (onTimeSelectedListener != null) {
                // The second is always 0 here because there is no seconds wheel, unlike the
                // library's layout.
                onTimeSelectedListener.onTimeSelected(hourWheel.getValue(), minuteWheel.getValue(), 0);
            }
        };
        hourWheel.setOnValueChangedListener(changed);
        minuteWheel.setOnValueChangedListener(changed);
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        onTimeSelectedListener = listener;
    }

    /**
     * Only the hours are bounded here, and the minutes of the start and end values are ignored,
     * whereas the library also limits the minutes at the first and last hour.
     */
    public void setRange(TimeValue startValue, TimeValue endValue, TimeValue defaultValue) {
        hourWheel.setMinValue(startValue.getHour());
        hourWheel.setMaxValue(Math.min(23, endValue.getHour()));
        setDefaultValue(defaultValue);
    }

    public void setDefaultValue(TimeValue value) {
        hourWheel.setValue(value.getHour());
        minuteWheel.setValue(value.getMinute());
    }
}
