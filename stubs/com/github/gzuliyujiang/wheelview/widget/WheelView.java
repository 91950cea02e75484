// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview), which no registry
// serves: a wheel over a list of items, here the platform NumberPicker showing the items' text.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    private List<?> data = new ArrayList<>();
    private OnValueChangeListener valueListener;

    public WheelView(Context context) {
        super(context);
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data;
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, labels.length - 1));
        setDisplayedValues(labels.length == 0 ? null : labels);
    }

    /** Index of the selected item. */
    public int getCurrentPosition() {
        return getValue();
    }

    /** Moves to the item equal to value and reports it to the value listener, as a turn would. */
    public void setDefaultValue(Object value) {
        int position = data.indexOf(value);
        if (position >= 0) {
            int old = getValue();
            setValue(position);
            if (valueListener != null) {
                valueListener.onValueChange(this, old, position);
            }
        }
    }

    @Override
    public void setOnValueChangedListener(OnValueChangeListener listener) {
        super.setOnValueChangedListener(listener);
        valueListener = listener;
    }
}
