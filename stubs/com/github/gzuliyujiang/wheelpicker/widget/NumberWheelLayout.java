// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker, not served):
// NumberWheelLayout, one WheelView over the numbers from min to max by step (attributes
// app:wheel_minNumber / wheel_maxNumber / wheel_stepNumber, 0 / 10 / 1 by default),
// reporting each picked number to its OnNumberSelectedListener.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratabex.cnmusic.R;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private OnNumberSelectedListener onNumberSelectedListener;

    public NumberWheelLayout(Context context) {
        this(context, null);
    }

    public NumberWheelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NumberWheelLayout);
        float min = array.getFloat(R.styleable.NumberWheelLayout_wheel_minNumber, 0);
        float max = array.getFloat(R.styleable.NumberWheelLayout_wheel_maxNumber, 10);
        float step = array.getFloat(R.styleable.NumberWheelLayout_wheel_stepNumber, 1);
        array.recycle();
        setRange(min, max, step);
        wheelView.setOnWheelChangedListener((view, position) -> {
            if (onNumberSelectedListener != null) {
                onNumberSelectedListener.onNumberSelected(position, (Number) view.getCurrentItem());
            }
        });
    }

    /** Whole numbers give Integer items, others Float items. */
    private void setRange(float min, float max, float step) {
        List<Number> numbers = new ArrayList<>();
        boolean whole = min == (int) min && max == (int) max && step == (int) step;
        if (step > 0) {
            for (float value = min; value <= max; value += step) {
                numbers.add(whole ? (Number) (int) value : (Number) value);
            }
        }
        wheelView.setData(numbers);
    }

    @NonNull
    public WheelView getWheelView() {
        return wheelView;
    }

    public void setDefaultValue(@Nullable Object value) {
        wheelView.setDefaultValue(value);
    }

    public void setOnNumberSelectedListener(@Nullable OnNumberSelectedListener listener) {
        onNumberSelectedListener = listener;
    }
}
