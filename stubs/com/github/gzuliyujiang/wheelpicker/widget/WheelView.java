// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker, not served):
// WheelView, a scrolling picker over a list of items, built on the platform NumberPicker (each
// item is shown by its toString()).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    /** Told of the new position when the user turns the wheel or a value is set in code. */
    interface OnWheelChangedListener {
        /**
         * This stub has only the selection callback, while the library's listener also hears
         * scrolling and scroll-state changes.
         */
        void onWheelSelected(WheelView wheelView, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> notifySelected());
    }

    @NonNull
    public List<?> getData() {
        return new ArrayList<>(data);
    }

    /** Replaces the items; the wheel then stands on the first one. */
    public void setData(@Nullable List<?> newData) {
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, data.size() - 1));
        if (!data.isEmpty()) {
            String[] labels = new String[data.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(data.get(i));
            }
            setDisplayedValues(labels);
        }
        setValue(0);
    }

    Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }

    /** Moves to the item equal to value (numbers compare by value); an unknown value changes nothing. */
    public void setDefaultValue(@Nullable Object value) {
        int position = findPosition(value);
        if (position >= 0) {
            setValue(position);
            notifySelected();
        }
    }

    int findPosition(@Nullable Object value) {
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item == null ? value == null : item.equals(value)) {
                return i;
            }
            if (item instanceof Number && value instanceof Number
                    && ((Number) item).doubleValue() == ((Number) value).doubleValue()) {
                return i;
            }
        }
        return -1;
    }

    void setOnWheelChangedListener(@Nullable OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    private void notifySelected() {
        if (onWheelChangedListener != null && !data.isEmpty()) {
            onWheelChangedListener.onWheelSelected(this, getValue());
        }
    }
}
