// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker, not served):
// OnTimeSelectedListener, told by TimeWheelLayout each time the picked time changes.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimeSelectedListener {
    void onTimeSelected(int hour, int minute, int second);
}
