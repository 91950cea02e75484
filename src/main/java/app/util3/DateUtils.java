/*
 * Formats and parses year-month-day date strings, using SimpleDateFormat instances cached per
 * thread and per pattern.
 */
package app.util3;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class DateUtils {
    /**
     * Each thread gets its own map from pattern to formatter, since a SimpleDateFormat is not safe
     * to share between threads.
     */
    public static final ThreadLocal formatCache = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            return new HashMap();
        }
    };

    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat getFormatter(String str) {
        Map map = (Map) formatCache.get();
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) map.get(str);
        // The first call for a pattern on a thread creates and stores the formatter; later calls
        // on that thread reuse it.
        if (simpleDateFormat != null) {
            return simpleDateFormat;
        }
        SimpleDateFormat created = new SimpleDateFormat(str);
        map.put(str, created);
        return created;
    }

    public static String formatDate(long millis) {
        return getFormatter("yyyy-MM-dd").format(new Date(millis));
    }

    public static long parseDate(String str) {
        DateFormat formatter = getFormatter("yyyy-MM-dd");
        try {
            // The formatter uses the default time zone, so the result is the epoch milliseconds of
            // local midnight of that day.
            return formatter.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // -1 signals input that cannot be parsed; the stack trace is printed and no
            // ParseException leaves the method.
            return -1;
        }
    }
}
