// Stand-in for AndroidPicker's OnTimeSelectedListener, which no registry serves.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimeSelectedListener {
    void onTimeSelected(int hour, int minute, int second);
}
