// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker, not served):
// TimeEntity, an hour / minute / second value for TimeWheelLayout.
package com.github.gzuliyujiang.wheelpicker.entity;

import androidx.annotation.NonNull;

public class TimeEntity {
    private int hour;
    private int minute;
    private int second;

    @NonNull
    public static TimeEntity target(int hour, int minute, int second) {
        TimeEntity entity = new TimeEntity();
        entity.hour = hour;
        entity.minute = minute;
        entity.second = second;
        return entity;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }
}
