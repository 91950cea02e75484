// Stand-in for AndroidPicker's OnNumberSelectedListener, which no registry serves.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}
