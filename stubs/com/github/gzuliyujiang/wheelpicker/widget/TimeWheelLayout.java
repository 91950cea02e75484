// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker, not served):
// TimeWheelLayout, an hour wheel and a minute wheel (24-hour time, no seconds) kept inside the range
// given by setRange, reporting each picked time to its OnTimeSelectedListener.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

import java.util.ArrayList;
import java.util.List;

public class TimeWheelLayout extends LinearLayout {
    private final WheelView hourWheel;
    private final WheelView minuteWheel;
    private TimeEntity startValue = TimeEntity.target(0, 0, 0);
    private TimeEntity endValue = TimeEntity.target(23, 59, 0);
    private OnTimeSelectedListener onTimeSelectedListener;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourWheel = new WheelView(context);
        minuteWheel = new WheelView(context);
        addView(hourWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(minuteWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        setRange(startValue, endValue, startValue);
        hourWheel.setOnWheelChangedListener((view, position) -> {
            Object minute = minuteWheel.getCurrentItem();
            fillMinutes(selectedHour());
            int minutePosition = minuteWheel.findPosition(minute);
            if (minutePosition >= 0) {
                minuteWheel.setValue(minutePosition);
            }
            notifySelected();
        });
        minuteWheel.setOnWheelChangedListener((view, position) -> notifySelected());
    }

    public void setRange(@NonNull TimeEntity startValue, @NonNull TimeEntity endValue, @Nullable TimeEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        List<Integer> hours = new ArrayList<>();
        for (int hour = startValue.getHour(); hour <= endValue.getHour(); hour++) {
            hours.add(hour);
        }
        hourWheel.setData(hours);
        fillMinutes(selectedHour());
        if (defaultValue != null) {
            setDefaultValue(defaultValue);
        }
    }

    public void setDefaultValue(@NonNull TimeEntity value) {
        int hourPosition = hourWheel.findPosition(value.getHour());
        if (hourPosition >= 0) {
            hourWheel.setValue(hourPosition);
        }
        fillMinutes(selectedHour());
        int minutePosition = minuteWheel.findPosition(value.getMinute());
        if (minutePosition >= 0) {
            minuteWheel.setValue(minutePosition);
        }
        notifySelected();
    }

    public void setOnTimeSelectedListener(@Nullable OnTimeSelectedListener listener) {
        onTimeSelectedListener = listener;
    }

    private int selectedMinute() {
        Object minute = minuteWheel.getCurrentItem();
        return minute == null ? 0 : (Integer) minute;
    }

    private int selectedHour() {
        Object hour = hourWheel.getCurrentItem();
        return hour == null ? startValue.getHour() : (Integer) hour;
    }

    /** Minutes of the given hour that lie inside the range (0..59 for inner hours). */
    private void fillMinutes(int hour) {
        int first = hour == startValue.getHour() ? startValue.getMinute() : 0;
        int last = hour == endValue.getHour() ? endValue.getMinute() : 59;
        List<Integer> minutes = new ArrayList<>();
        for (int minute = first; minute <= last; minute++) {
            minutes.add(minute);
        }
        minuteWheel.setData(minutes);
    }

    private void notifySelected() {
        if (onTimeSelectedListener != null) {
            onTimeSelectedListener.onTimeSelected(selectedHour(), selectedMinute(), 0);
        }
    }
}
