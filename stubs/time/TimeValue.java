// Stand-in for AndroidPicker's TimeEntity (com.github.gzuliyujiang.wheelpicker.entity), which no
// registry serves, under the name its callers import: an hour, minute and second.
package time;

public class TimeValue {
    private final int hour;
    private final int minute;
    private final int second;

    private TimeValue(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public static TimeValue of(int hour, int minute, int second) {
        return new TimeValue(hour, minute, second);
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
