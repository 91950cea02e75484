// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker, not served):
// OnNumberSelectedListener, told by NumberWheelLayout each time the picked number changes.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}
