// Stand-in for AndroidPicker's NumberWheelLayout (com.github.gzuliyujiang.wheelpicker), which no
// registry serves: one wheel of the whole numbers from app:wheel_minNumber to app:wheel_maxNumber
// (by app:wheel_stepNumber) that reports the number selected.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dratabex.cnmusic.R;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private OnNumberSelectedListener onNumberSelectedListener;

    public NumberWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NumberWheelLayout);
        // Attribute values are cut to whole numbers here, and a step below 1 becomes 1, whereas
        // the library also builds decimal ranges.
        int min = (int) array.getFloat(R.styleable.NumberWheelLayout_wheel_minNumber, 0);
        int max = (int) array.getFloat(R.styleable.NumberWheelLayout_wheel_maxNumber, 10);
        int step = Math.max(1, (int) array.getFloat(R.styleable.NumberWheelLayout_wheel_stepNumber, 1));
        array.recycle();
        List<Integer> numbers = new ArrayList<>();
        for (int number = min; number <= max; number += step) {
            numbers.add(number);
        }
        wheelView.setData(numbers);
        wheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onNumberSelectedListener != null && newVal < wheelView.getData().size()) {
                onNumberSelectedListener.onNumberSelected(newVal, (Number) wheelView.getData().get(newVal));
            }
        });
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        onNumberSelectedListener = listener;
    }

    public void setDefaultValue(Object value) {
        wheelView.setDefaultValue(value);
    }
}
